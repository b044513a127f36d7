package valdanor.util;

import org.junit.platform.launcher.*;

/** Starts the loader stand-in; the tests load through it. */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(net.fabricmc.loader.Loader.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
