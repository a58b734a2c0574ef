/*
 * Checks JavaBean getter and setter pairs by reflection so that data classes can be tested in
 * bulk. A map from property type to sample value drives the checks: for each property the
 * Introspector reports, the sample is written through the setter and must read back equal through
 * the getter. Date-like properties go to a separate routine, and types with no sample are built on
 * demand by instantiating them, filling their own properties and caching the result in the same
 * map. Package scanning loads the classes found in directories on the context class loader and
 * runs the per-class check on each one that is neither an enum nor abstract. Failures surface as
 * JUnit assertion failures rather than as thrown exceptions.
 */
package com.sylatix.ppd.test;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Assert;

public class PojoTester {

    /**
     * Raw map keyed by Class. It is shared by every call on this tester and grows as
     * setValuesToDomainObject registers built instances, so later checks reuse them.
     */
    private Map testValues = new HashMap();
    /**
     * Names of types that setValuesToDomainObject has already entered. This stops endless
     * recursion on cyclic types and means each type is built at most once per tester, even when
     * that build gives it no sample.
     */
    private HashSet<String> testedClasses = new HashSet<String>();

    /**
     * Primitive and boxed types are seeded separately because getPropertyType reports the declared
     * type exactly, such as int.class for an int property. Each collection holds one Object, so a
     * setter that copies it still reads back equal, because the copy holds the same element
     * instances.
     */
    public PojoTester() {
        addTestValue(Character.class, 'a');
        addTestValue(char.class, 'b');
        addTestValue(String.class, "test string");
        addTestValue(int.class, 123);
        addTestValue(Integer.class, 123);
        addTestValue(double.class, 123D);
        addTestValue(Double.class, 123D);
        // The double constructor keeps the full binary expansion of 12.1. BigDecimal.equals also
        // compares scale, so a setter that rescales the value would fail the read-back check.
        addTestValue(BigDecimal.class, new BigDecimal(12.1));
        addTestValue(boolean.class, true);
        addTestValue(Boolean.class, true);
        addTestValue(Long.class, 12L);
        addTestValue(long.class, 12L);
        addTestValue(short.class, (short) 12);
        addTestValue(Short.class, (short) 12);
        addTestValue(float.class, 123F);
        addTestValue(Float.class, 123F);
        addTestValue(byte.class, (byte) 12);
        addTestValue(Byte.class, (byte) 12);
        addTestValue(Date.class, new Date());
        Collection collectionObject = new ArrayList();
        collectionObject.add(new Object());
        addTestValue(Collection.class, collectionObject);
        List listObject = new ArrayList();
        listObject.add(new Object());
        addTestValue(List.class, listObject);
        Set setObject = new HashSet();
        setObject.add(new Object());
        addTestValue(Set.class, setObject);
        // This value is null when no DatatypeFactory can be created, and the map lookup then
        // treats the type as having no sample.
        addTestValue(XMLGregorianCalendar.class, getXmlGregorianCalendar());
        addTestValue(Calendar.class, getCalendar());
        Map mapObject = new HashMap();
        mapObject.put(new Object(), new Object());
        addTestValue(Map.class, mapObject);
    }

    private XMLGregorianCalendar getXmlGregorianCalendar() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
        } catch (DatatypeConfigurationException e) {
            return null;
        }
    }

    private Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * A later put for the same type replaces the earlier sample.
     */
    private void addTestValue(Class propertyType, Object testValue) {
        testValues.put(propertyType, testValue);
    }

    /**
     * Round-trips one property: a setter-only property fails, a getter-only property is left
     * unchecked, and a missing sample is built first and then looked up again. If the lookup is
     * still null, as for an enum or an already-visited type, null is written and read back.
     */
    private void testProperty(Object pojo, PropertyDescriptor propertyDescriptor) {
        try {
            Class propertyType = propertyDescriptor.getPropertyType();
            Object testValue = testValues.get(propertyType);

            // Every bean reports a read-only "class" property from getClass, which has nothing to
            // round-trip.
            if (propertyDescriptor.getName().equals("class"))
                return;

            Method readMethod = propertyDescriptor.getReadMethod();

            if (readMethod == null) {
                // Assert.fail throws AssertionError, which the catch of Exception below does not
                // intercept, so this message reaches the caller.
                Assert.fail("Missing getter on Property : " + propertyDescriptor.getDisplayName() + "     Class :  " + pojo.toString());
            }

            Method writeMethod = propertyDescriptor.getWriteMethod();

            // A sample object is built only when a setter exists to receive it.
            if (null != writeMethod && null == testValue) {
                setValuesToDomainObject(propertyType);
                testValue = testValues.get(propertyType);
            }

            if (null != readMethod && null != writeMethod) {
                writeMethod.invoke(pojo, testValue);
                Assert.assertEquals(readMethod.invoke(pojo), testValue);
            }
        } catch (Exception e) {
            // Reflection errors, including an exception thrown by the getter or setter itself, are
            // reported with the getter's identity.
            Assert.fail("Exception in testProperty:" + propertyDescriptor.getReadMethod());
        }
    }

    /**
     * Handles Date, Timestamp and java.sql.Date properties. Only a java.sql.Date property gets a
     * value check, and only testPojo(Class) passes that type name.
     */
    private void testDateProperty(Object pojo, PropertyDescriptor propertyDescriptor, String propertyName) {
        try {
            if (propertyDescriptor.getName().equals("class")) {
                return;
            }

            Method writeMethod = propertyDescriptor.getWriteMethod();
            Method readMethod = propertyDescriptor.getReadMethod();
            if (readMethod != null && writeMethod != null) {
                if ("java.sql.Date".equals(propertyName)) {
                    // The getter is called on the unset state first, so a getter that throws on a
                    // null field fails here.
                    readMethod.invoke(pojo);
                    Timestamp nullTimeStamp = null;
                    // The variable is typed Timestamp, so invoke wraps it as a single null
                    // argument; a bare null literal would be taken as the whole argument array.
                    writeMethod.invoke(pojo, nullTimeStamp);
                    // Test by reference
                    java.sql.Date storedTimeStamp = new java.sql.Date(100000);
                    java.sql.Date storedTimeStampCopy = new java.sql.Date(100000);
                    writeMethod.invoke(pojo, storedTimeStamp);
                    // The caller's object is changed after the set so that the check below can
                    // tell a stored reference from a defensive copy.
                    storedTimeStamp.setTime(900000);
                    // Date.hashCode derives from getTime. A getter holding the same object now
                    // reports 900000 and matches storedTimeStamp, while a copy still holds 100000
                    // and is compared with the untouched copy instead. Either storage style
                    // passes.
                    if (isDateStoredByReference(storedTimeStamp, readMethod, pojo)) {
                        Assert.assertEquals(readMethod.invoke(pojo), storedTimeStamp);
                    } else {
                        Assert.assertEquals(readMethod.invoke(pojo), storedTimeStampCopy);
                    }
                } else {
                    readMethod.invoke(pojo);
                    Timestamp nullTimeStamp = null;
                    writeMethod.invoke(pojo, nullTimeStamp);
                    // A Timestamp is passed even for a property declared as java.util.Date;
                    // reflection accepts it because Timestamp is a subclass.
                    Date storedTimeStamp = new Timestamp(100000);
                    writeMethod.invoke(pojo, storedTimeStamp);
                    // No read-back comparison is made in this branch; it only checks that these
                    // calls do not throw.
                    storedTimeStamp.setTime(900000);
                }
            } else {
                Assert.fail("Missing setter or getter on Property : " + propertyDescriptor.getDisplayName() + "     Class :  " + pojo.toString());
            }
        } catch (Exception e) {
            Assert.fail("Exception in testProperty");
        }
    }

    /**
     * Ensure the passed class conforms to the Pojo Standard
     * @param pojoClass
     */
    public void testPojo(Class pojoClass) {
        try {
            // newInstance requires an accessible no-arg constructor; otherwise the check fails in
            // the catch below.
            Object pojo = pojoClass.newInstance();
            BeanInfo pojoInfo = Introspector.getBeanInfo(pojoClass);
            for (PropertyDescriptor propertyDescriptor : pojoInfo.getPropertyDescriptors()) {
                Class propertyType = propertyDescriptor.getPropertyType();
                // Date-like types are recognised by their class name.
                if ("java.util.Date".equals(propertyType.getName())
                        || "java.sql.Date".equals(propertyType.getName())
                        || "java.sql.Timestamp".equals(propertyType.getName())) {
                    this.testDateProperty(pojo, propertyDescriptor, propertyType.getName());
                } else if (propertyType.getName().equals("[B")) {
                    // byte arrays are skipped
                } else {
                    this.testProperty(pojo, propertyDescriptor);
                }
            }
            // The assert statement runs only when the JVM has assertions enabled. hashCode and
            // toString are called only to show that they do not throw.
            assert pojo.equals(pojo);
            pojo.hashCode();
            pojo.toString();
        } catch (Exception e) {
            Assert.fail("Exception in testPojo ---> " + pojoClass.getName() + e.getMessage());
        } catch (AssertionError e) {
            // Failures from the property checks arrive here as AssertionError and are failed again
            // with the class name in front of the original message.
            Assert.fail("Assertion error in testPojo ---> " + pojoClass.getName() + e.getMessage());
        }
    }

    /**
     * Same checks on a caller-supplied instance, for classes without a no-arg constructor.
     * Properties come from pojoClass but are invoked on pojo, so pojo must be an instance of that
     * class. Unlike the other variant, java.sql.Date is not routed to the date routine here.
     */
    public void testPojo(Class pojoClass, Object pojo) {
        try {
            BeanInfo pojoInfo = Introspector.getBeanInfo(pojoClass);
            for (PropertyDescriptor propertyDescriptor : pojoInfo.getPropertyDescriptors()) {
                Class propertyType = propertyDescriptor.getPropertyType();
                if ("java.util.Date".equals(propertyType.getName())
                        || "java.sql.Timestamp".equals(propertyType.getName())) {
                    this.testDateProperty(pojo, propertyDescriptor, propertyType.getName());
                } else if (propertyType.getName().equals("[B")) {
                    // byte arrays are skipped
                } else {
                    this.testProperty(pojo, propertyDescriptor);
                }
            }
            assert pojo.equals(pojo);
            pojo.hashCode();
            pojo.toString();
        } catch (Exception e) {
            Assert.fail("Exception in testPojo ---> " + pojoClass.getName() + e.getMessage());
        } catch (AssertionError e) {
            Assert.fail("Assertion error in testPojo ---> " + pojoClass.getName() + e.getMessage());
        }
    }

    /**
     * Excluded names are matched exactly, with case, against bean property names. Byte arrays are
     * not skipped here. AssertionError is not caught, so inner failures propagate with their own
     * messages, while a null excludedFields fails through the Exception catch.
     */
    public void testPojoWithExcludedFields(Class pojoClass, String[] excludedFields) {
        try {
            Object pojo = pojoClass.newInstance();
            BeanInfo pojoInfo = Introspector.getBeanInfo(pojoClass);
            for (PropertyDescriptor propertyDescriptor : pojoInfo.getPropertyDescriptors()) {
                if (!Arrays.asList(excludedFields).contains(propertyDescriptor.getName())) {
                    Class propertyType = propertyDescriptor.getPropertyType();
                    if ("java.util.Date".equals(propertyType.getName())
                            || "java.sql.Timestamp".equals(propertyType.getName())) {
                        this.testDateProperty(pojo, propertyDescriptor, propertyType.getName());
                    } else {
                        this.testProperty(pojo, propertyDescriptor);
                    }
                }
            }
            assert pojo.equals(pojo);
            pojo.hashCode();
            pojo.toString();
        } catch (Exception e) {
            Assert.fail("Exception in testPojo ---> " + pojoClass.getName());
        }
    }

    /**
     * Instance-based form of the exclusion variant, with the same matching and catch behaviour.
     */
    public void testPojoWithExcludedFields(Class pojoClass, String[] excludedFields, Object pojo) {
        try {
            BeanInfo pojoInfo = Introspector.getBeanInfo(pojoClass);
            for (PropertyDescriptor propertyDescriptor : pojoInfo.getPropertyDescriptors()) {
                if (!Arrays.asList(excludedFields).contains(propertyDescriptor.getName())) {
                    Class propertyType = propertyDescriptor.getPropertyType();
                    if ("java.util.Date".equals(propertyType.getName())
                            || "java.sql.Timestamp".equals(propertyType.getName())) {
                        this.testDateProperty(pojo, propertyDescriptor, propertyType.getName());
                    } else {
                        this.testProperty(pojo, propertyDescriptor);
                    }
                }
            }
            assert pojo.equals(pojo);
            pojo.hashCode();
            pojo.toString();
        } catch (Exception e) {
            Assert.fail("Exception in testPojo ---> " + pojoClass.getName());
        }
    }

    /**
     * Any error while finding or loading classes fails the whole package run, not a single class.
     */
    public void testPackage(String packageName, boolean includeSubDir) {
        try {
            Class[] classes = getClasses(packageName, includeSubDir);
            for (Class pojoClass : classes) {
                // Enums, interfaces and abstract classes are skipped because they cannot be
                // created through newInstance.
                if (!pojoClass.isEnum() && !Modifier.isAbstract(pojoClass.getModifiers())) {
                    this.testPojo(pojoClass);
                }
            }
        } catch (Exception e) {
            Assert.fail("Exception in testPackage: "+e.getMessage());
        }
    }

    /**
     * Classes are excluded by simple name, so an entry such as "Foo" excludes every class named
     * Foo in every scanned subpackage. Classes whose simple name ends in "Test" are skipped as
     * well.
     */
    public void testPackage(String packageName, boolean includeSubDir, String[] excludeClzName) {
        try {
            List<String> excludedClassNames = Arrays.asList(excludeClzName);
            Class[] classes = getClasses(packageName, includeSubDir);
            for (Class pojoClass : classes) {
                if (!pojoClass.isEnum() && !Modifier.isAbstract(pojoClass.getModifiers()) && !excludedClassNames.contains(pojoClass.getSimpleName()) && !pojoClass.getSimpleName().endsWith("Test")) {
                    this.testPojo(pojoClass);
                }
            }
        } catch (Exception e) {
            Assert.fail("Exception in testPackage : "+e.getMessage());
        }
    }

    /**
     * Finds all classes of the given package on the context class loader.
     */
    private static Class[] getClasses(String packageName, boolean includeSubDir)
            throws ClassNotFoundException, IOException, URISyntaxException {
        // getResources returns every classpath root that contains the package directory, so
        // separate output directories are all scanned.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        assert classLoader != null;
        String path = packageName.replace('.', '/');
        Enumeration<URL> resources = classLoader.getResources(path);
        List<File> dirs = new ArrayList<File>();
        while (resources.hasMoreElements()) {
            URL resource = resources.nextElement();
            // The URI decodes escapes such as %20; a jar location gives a path that is no directory.
            dirs.add(new File(resource.toURI().getSchemeSpecificPart()));
        }
        // For a jar URL the File built above does not exist, and findClasses returns nothing for
        // it.
        ArrayList<Class> classes = new ArrayList<Class>();
        for (File directory : dirs) {
            classes.addAll(findClasses(directory, packageName, includeSubDir));
        }
        return classes.toArray(new Class[classes.size()]);
    }

    /**
     * Loads the classes found in the given directory, optionally recursing into sub directories.
     */
    private static List<Class> findClasses(File directory, String packageName, boolean includeSubDir) throws ClassNotFoundException {
        List<Class> classes = new ArrayList<Class>();
        if (!directory.exists()) {
            return classes;
        }
        File[] files = directory.listFiles();
        // When includeSubDir is false, directories fall through to the suffix test below and are
        // ignored.
        for (File file : files) {
            if (file.isDirectory() && includeSubDir) {
                // A directory name containing a dot cannot form a package segment; this is checked
                // only when assertions are enabled.
                assert !file.getName().contains(".");
                classes.addAll(findClasses(file, packageName + "." + file.getName(), includeSubDir));
            } else if (file.getName().endsWith(".class")) {
                // The six characters of ".class" are removed, so "Foo.class" in package p loads
                // p.Foo. Class.forName also runs the class's static initialisers.
                classes.add(Class.forName(packageName + '.' + file.getName().substring(0, file.getName().length() - 6)));
            }
        }
        return classes;
    }

    /**
     * Builds an instance of the given type with test values set and registers it as test value for that type.
     */
    private void setValuesToDomainObject(Class propertyType) {
        // Builds a sample instance of a type that has no registered sample. For example, if A
        // holds a B and B holds an A, building A marks A, recurses into B, and stops when B
        // reaches A again; B is registered first, then A.
        Object pojo = null;
        try {
            // The name is recorded before the enum test, so enums are also visited only once and
            // never get a sample.
            if (testedClasses.contains(propertyType.getName()))
                return;
            testedClasses.add(propertyType.getName());
            if (propertyType.isEnum()) {
                return;
            }
            // Requires a no-arg constructor, like testPojo(Class).
            pojo = propertyType.newInstance();

            BeanInfo pojoInfo = Introspector.getBeanInfo(propertyType);

            for (PropertyDescriptor propertyDescriptor : pojoInfo.getPropertyDescriptors()) {
                Class nestedPropertyType = propertyDescriptor.getPropertyType();
                Object testValue = testValues.get(nestedPropertyType);

                if (!propertyDescriptor.getName().equals("class")) {
                    if (testValue == null) {
                        // The nested instance is only registered in the map, not written into this
                        // object, so that property keeps its default value here.
                        setValuesToDomainObject(nestedPropertyType);
                    } else {
                        Method writeMethod = propertyDescriptor.getWriteMethod();

                        if (null != writeMethod) {
                            writeMethod.invoke(pojo, testValue);
                        }
                    }
                }
            }
            // The type is registered only after its properties are filled, so testProperty finds
            // it on the lookup that follows.
            addTestValue(propertyType, pojo);
        } catch (Exception e) {
            // An AssertionError from a nested build is not caught here and propagates unchanged.
            Assert.fail("Exception in setValuesToDomainObject");
        }
    }

    /**
     * Method used inside testDateProperty method for verifying the date is stored by Reference or not.
     * @param storedTimeStamp
     * @param readMethod
     * @param pojo
     * @return
     * @throws Exception
     */
    private boolean isDateStoredByReference(java.sql.Date storedTimeStamp, Method readMethod, Object pojo) throws Exception {
        boolean isStoredByRef = false;
        Object o = readMethod.invoke(pojo);
        // Comparing hash codes compares the derived time values rather than identity, so any
        // returned Date whose time equals the changed one counts as stored by reference.
        if (o != null && o.hashCode() == storedTimeStamp.hashCode()) {
            isStoredByRef = true;
        }
        return isStoredByRef;
    }

}
