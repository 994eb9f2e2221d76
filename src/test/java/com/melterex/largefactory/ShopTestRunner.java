/*
 * Adjusts Robolectric's runner in two ways. The server and gson classes are loaded outside the
 * sandbox, so server state and records are shared across tests. Before each test it clears two
 * static singletons that would otherwise keep objects from an earlier test's application.
 */
package com.melterex.largefactory;

import com.melterex.largefactory.utils.TokenManager;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's runner, with the stand-in shop server's classes and gson (its records) left to the
 * plain class loader, so that one server serves every test of the JVM and tests can read its records.
 */
public class ShopTestRunner extends RobolectricTestRunner {

    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Packages that are not acquired are loaded by the ordinary class loader. So
        // ShopServer.shared() is one instance for the whole JVM, and the JsonObject records it
        // holds are of the same class the tests cast them to.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("shopserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }

    /**
     * Each test creates the application again in the same class loader: the default EventBus, which
     * the application installs and may be installed once, and the TokenManager, which holds the
     * application it was made with, start afresh.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Both fields are cleared on the sandbox's own copies of the classes, before
        // super.beforeTest sets up the test's environment and application. Without this, a second
        // installation of the default EventBus would meet the old instance.
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(EventBus.class), "defaultInstance", null);
        ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(TokenManager.class), "instance", null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
