/*
 * Runs a Gradle init script: run() calls the script's initscript method with a
 * DependenciesClosure, which calls dependencies with a FilesClosure, which passes each jar path
 * through mapPath, wraps the list with files and hands it to classpath. Each dynamic call goes
 * through a per-class call-site array, and each slot index matches the name stored at that
 * position in createCallSiteArray_1.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.InitScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class IdeaClasspathInit extends InitScript implements ScriptOrigin {

    private final static String __originalClassName = "_BuildScript_";
    private final static String __signature = "3718d31e10c8b2816f11add7376db569";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public IdeaClasspathInit() {
        super();
        // Fills the call-site cache so the first run() finds it ready.
        getCallSiteArray();
    }

    /**
     * Any Throwable from the dynamic call is rethrown unchecked, because run() declares no checked
     * exceptions.
     */
    public Object run() {
        try {
            return getCallSiteArray()[0].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable t) {
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    // Maps a jar's path as the IDE wrote it to the path this build reaches it by: both share one file system
    public String mapPath(String path) {
        // Returns its argument unchanged, so null maps to null.
        return path;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from ScriptBytecodeAdapter.initMetaClass on each call,
        // and only this exact class uses the cached ClassInfo.
        if (this.getClass() != IdeaClasspathInit.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = staticClassInfo;
        if (classInfo == null) {
            staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    /**
     * run() reads slot 0, so adding a name also means raising the array size in
     * createCallSiteArray.
     */
    private static void createCallSiteArray_1(String[] names) {
        names[0] = "initscript";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[1];
        createCallSiteArray_1(names);
        return new CallSiteArray(IdeaClasspathInit.class, names);
    }

    // Call sites are cached softly and rebuilt when the reference is cleared
    private static SoftReference callSiteArray;
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;

    private static CallSite[] getCallSiteArray() {
        CallSiteArray siteArray;
        if (callSiteArray == null || (siteArray = (CallSiteArray) callSiteArray.get()) == null) {
            siteArray = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(siteArray);
        }

        return siteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray siteArray = createCallSiteArray();
        // The array is instrumented before it is cached, so every array stored in callSiteArray
        // has been through this step.
        Instrumented.groovyCallSites(siteArray);
        return siteArray;
    }
}
