/*
 * Supplies what Gradle would provide before an init script runs, then runs IdeaClasspathInit once.
 * A throwaway project gives a Gradle instance, and an empty script source gets its own class
 * loader scope and a ScriptHandler. run returns the script so tests can read its initscript
 * configuration, and main prints it.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.initialization.ClassLoaderScope;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.DefaultServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

// Example: does Gradle's part of running the init script, in an in-process Gradle from ProjectBuilder
public class RunInitScript {

    public static void main(String[] args) throws Exception {
        IdeaClasspathInit script = run();
        System.out.println(script.getOriginalClassName() + " " + script.getContentHash());
        for (File jar : script.getInitscript().getConfigurations().getByName("classpath")) {
            System.out.println(jar);
        }
    }

    public static IdeaClasspathInit run() throws Exception {
        // Each call gets a new temporary directory under target, created if absent, so runs share
        // no project state; nothing deletes it.
        File dir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "gradle").toFile();
        GradleInternal gradle = (GradleInternal) ProjectBuilder.builder().withProjectDir(dir).build().getGradle();
        ScriptSource source = new TextResourceScriptSource(new StringTextResource("init script", ""));
        ClassLoaderScope scope = gradle.getClassLoaderScope().createChild("init-script", null);
        // The new registry falls back to Gradle's services, so only the ScriptHandler added next
        // is local to this script.
        DefaultServiceRegistry services = new DefaultServiceRegistry(gradle.getServices());
        services.add(ScriptHandler.class, gradle.getServices().get(ScriptHandlerFactory.class).create(source, scope));
        IdeaClasspathInit script = new IdeaClasspathInit();
        script.setScriptSource(source);
        // The source is set before init and init precedes run; exceptions from run propagate
        // unchanged, which the failure test relies on.
        script.init(gradle, services);
        script.run();
        return script;
    }
}
