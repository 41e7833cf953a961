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

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {

    private final static String __originalClassName = "_BuildScript_$_run_closure1";
    private final static String __signature = "e2de123470e6b22663acea66a0735d86";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public DependenciesClosure(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        return getCallSiteArray()[0].callCurrent(this, new FilesClosure(this, this.getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    private static void createCallSiteArray_1(String[] names) {
        names[0] = "dependencies";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[1];
        createCallSiteArray_1(names);
        return new CallSiteArray(DependenciesClosure.class, names);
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
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = staticClassInfo;
        if (classInfo == null) {
            staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }
}
