package standin.server;

/**
 * Stand-in for the app's Ice server, which cannot be had. It serves the current interface
 * (com.prirelor.beikeInterface3.AppIntf) over Ice 3.6.5 on 127.0.0.1 only, through the project's
 * own _AppIntfDisp and AMD callbacks, from an in-memory store seeded with seed.json, plus an Ice
 * locator, since the app resolves its proxy "AppIntf@BeikeAdapter" through Ice.Default.Locator
 * (the value of locator()). Tests start it in-process on a free port (start(0)).
 */
public final class StandInServer {
    private final Ice.Communicator ic;
    private final int port;
    private final Store store;
    /** Requests being dispatched now, and when the last one ended (System.nanoTime), for idle(). */
    private static final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastEnd;

    private StandInServer(Ice.Communicator ic, int port, Store store) {
        this.ic = ic;
        this.port = port;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) {
        Ice.InitializationData init = new Ice.InitializationData();
        init.properties = Ice.Util.createProperties();
        init.properties.setProperty("Ice.Package.beikeInterface3", "com.prirelor");
        init.properties.setProperty("BeikeAdapter.AdapterId", "BeikeAdapter");
        init.dispatcher = (call, con) -> {
            busy.incrementAndGet();
            try {
                call.run();
            } finally {
                lastEnd = System.nanoTime();
                busy.decrementAndGet();
            }
        };
        Ice.Communicator ic = Ice.Util.initialize(init);
        try {
            Ice.ObjectAdapter a = ic.createObjectAdapterWithEndpoints("BeikeAdapter", "tcp -h 127.0.0.1 -p " + port);
            Store store = new Store();
            a.add(new AppServant(store), Ice.Util.stringToIdentity("AppIntf"));
            // The older interface (com.prirelor.beikeInterface) gets its own servant here, on the
            // same store, as identity "AppIntfOld" (proxy "AppIntfOld@BeikeAdapter").
            a.add(new OldServant(store), Ice.Util.stringToIdentity("AppIntfOld"));
            a.add(new Locator(a), Ice.Util.stringToIdentity("BeikeLocator/Locator"));
            a.activate();
            return new StandInServer(ic, ((Ice.IPEndpointInfo) a.getEndpoints()[0].getInfo()).port, store);
        } catch (RuntimeException e) {
            ic.destroy();
            throw e;
        }
    }

    /** The locator proxy string for the client's Ice.Default.Locator. */
    public String locator() {
        return "BeikeLocator/Locator:tcp -h 127.0.0.1 -p " + port;
    }

    public int port() {
        return port;
    }

    /** The stand-in's SMS inbox: the last verification code sent to a mobile (null if none is pending). */
    public String sentCode(String mobile) {
        synchronized (store) {
            String c = store.codes.get(mobile);
            return "+".equals(c) ? null : c;
        }
    }

    /** Whether no request is being dispatched and none ended in the last ms milliseconds. */
    public boolean idle(long ms) {
        return busy.get() == 0 && System.nanoTime() - lastEnd > ms * 1_000_000;
    }

    public void stop() {
        ic.destroy();
    }

    /** Standalone run: port from args[0] (default 4061); prints the locator setting and blocks. */
    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 4061);
        System.out.println("Ice.Default.Locator=" + s.locator());
        s.ic.waitForShutdown();
    }

    /** Resolves the adapter id BeikeAdapter (and its objects) to the adapter's direct endpoints. */
    private static final class Locator extends Ice._LocatorDisp {
        private final Ice.ObjectAdapter a;

        Locator(Ice.ObjectAdapter a) {
            this.a = a;
        }

        public void findAdapterById_async(Ice.AMD_Locator_findAdapterById cb, String id, Ice.Current c) {
            if ("BeikeAdapter".equals(id)) cb.ice_response(a.createDirectProxy(Ice.Util.stringToIdentity("BeikeAdapter")));
            else cb.ice_exception(new Ice.AdapterNotFoundException());
        }

        public void findObjectById_async(Ice.AMD_Locator_findObjectById cb, Ice.Identity id, Ice.Current c) {
            if (a.find(id) != null) cb.ice_response(a.createDirectProxy(id));
            else cb.ice_exception(new Ice.ObjectNotFoundException());
        }

        public Ice.LocatorRegistryPrx getRegistry(Ice.Current c) {
            return null;
        }
    }
}
