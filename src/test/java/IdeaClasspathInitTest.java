/*
 * Checks the init script through RunInitScript.run, which builds a fresh in-process Gradle and
 * runs the script once per call. One test resolves the script's initscript classpath configuration
 * and compares its files, in iteration order, with a fixed list. The other resolves that
 * configuration first, so a second run must surface Gradle's own exception type, not a wrapped
 * one.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.InvalidUserDataException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class IdeaClasspathInitTest {

    /**
     * Prefix of every expected jar path; its trailing slash lets each entry below be a plain
     * concatenation.
     */
    private static final String IDE = "/Applications/IntelliJ IDEA CE.app/Contents/";

    @Test
    public void runPutsTheIdeJarsOnTheInitScriptClasspathInOrder() throws Exception {
        List<String> jars = new ArrayList<>();
        // Iterating the configuration resolves it, and assertEquals compares the collected paths
        // element by element, so both order and count matter.
        for (File jar : RunInitScript.run().getInitscript().getConfigurations().getByName("classpath")) {
            jars.add(jar.getPath());
        }
        assertEquals(List.of(
                IDE + "plugins/gradle/lib/gradle-lib.jar",
                IDE + "plugins/Kotlin/lib/kotlin-gradle-gradle-tooling.jar",
                IDE + "lib/util.jar",
                IDE + "lib/gson-2.8.6.jar",
                IDE + "lib/trove4j.jar",
                IDE + "plugins/android/lib/android-extensions-ide.jar",
                IDE + "plugins/gradle/lib/gradle-tooling-extension-api.jar",
                IDE + "plugins/Kotlin/lib/kotlin-compiler-plugins-annotation-based-compiler-support.jar",
                IDE + "lib/intellij-deps-fastutil-8.5.2-6.jar",
                IDE + "lib/ion-java-1.6.2-3.jar",
                IDE + "plugins/gradle/lib/gradle-tooling-extension-impl.jar",
                IDE + "lib/external-system-rt.jar",
                IDE + "lib/kotlin-stdlib-jdk8.jar"), jars);
    }

    @Test
    public void runPassesGradlesOwnFailureUnchanged() throws Exception {
        IdeaClasspathInit script = RunInitScript.run();
        // getFiles forces resolution before the second run call.
        script.getInitscript().getConfigurations().getByName("classpath").getFiles();
        // The resolved configuration refuses new dependencies
        assertThrows(InvalidUserDataException.class, script::run);
    }
}
