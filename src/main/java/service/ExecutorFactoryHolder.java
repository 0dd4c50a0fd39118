package service;

/** Holder for a global factory used to create ExecutorServices. */
public abstract class ExecutorFactoryHolder {

    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    /**
     * Volatile so getFactory on any thread sees the latest assignment; it starts as the default
     * factory.
     */
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;


    /**
     * Returns the global, configured Factory.
     */
    public static ExecutorFactory getFactory() {
        return factory;
    }
}
