package app.ads;

/**
 * Result listener that refetches config, passing through the flag given at construction and
 * ignoring the result.
 */
public final class FlagResultListener implements v2.o_2.b_2 {
    public final boolean flag;

    public FlagResultListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void a(v2.n_2 result) {
        AppSettingsHelper.fetchConfig(flag);
    }
}
