/*
 * Launches through whatever RegisteredLauncher its LauncherHolder holds at call time, logging an
 * error instead when none is set; reset always throws.
 */
package unnamed;

public final class RememberedLauncherAdapter extends ScanQrCode {
    public final LauncherHolder launcherRef;

    public RememberedLauncherAdapter(LauncherHolder launcherRef) {
        super(0);
        this.launcherRef = launcherRef;
    }

    @Override
    public void launch(Object input, ActivityOptionsFactory options) {
        // The holder is read on every call, so a launcher assigned after construction is used.
        RegisteredLauncher launcher = this.launcherRef.launcher;
        if (launcher != null) {
            launcher.launch(input, options);
        } else {
            Logger6.error("Launcher has not been initialized");
        }
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
