import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class FilesClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private final static String __originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private final static String __signature = "4ed04696a4e67f8fdb95a35c4e7011a5";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public FilesClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    // Adds the IDE's tooling jars to the init script classpath
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        Object[] jars = new Object[]{
                sites[2].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/gradle/lib/gradle-lib.jar"),
                sites[3].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/Kotlin/lib/kotlin-gradle-gradle-tooling.jar"),
                sites[4].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/util.jar"),
                sites[5].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/gson-2.8.6.jar"),
                sites[6].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/trove4j.jar"),
                sites[7].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/android/lib/android-extensions-ide.jar"),
                sites[8].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/gradle/lib/gradle-tooling-extension-api.jar"),
                sites[9].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/Kotlin/lib/kotlin-compiler-plugins-annotation-based-compiler-support.jar"),
                sites[10].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/intellij-deps-fastutil-8.5.2-6.jar"),
                sites[11].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/ion-java-1.6.2-3.jar"),
                sites[12].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/plugins/gradle/lib/gradle-tooling-extension-impl.jar"),
                sites[13].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/external-system-rt.jar"),
                sites[14].callCurrent(this, "/Applications/IntelliJ IDEA CE.app/Contents/lib/kotlin-stdlib-jdk8.jar")};
        return sites[0].callCurrent(this, sites[1].callCurrent(this, ScriptBytecodeAdapter.createList(jars)));
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    private static void createCallSiteArray_1(String[] names) {
        names[0] = "classpath";
        names[1] = "files";
        names[2] = "mapPath";
        names[3] = "mapPath";
        names[4] = "mapPath";
        names[5] = "mapPath";
        names[6] = "mapPath";
        names[7] = "mapPath";
        names[8] = "mapPath";
        names[9] = "mapPath";
        names[10] = "mapPath";
        names[11] = "mapPath";
        names[12] = "mapPath";
        names[13] = "mapPath";
        names[14] = "mapPath";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[15];
        createCallSiteArray_1(names);
        return new CallSiteArray(FilesClosure.class, names);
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
        Instrumented.groovyCallSites(siteArray);
        return siteArray;
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != FilesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = staticClassInfo;
        if (classInfo == null) {
            staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }
}
