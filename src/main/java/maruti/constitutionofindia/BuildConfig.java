package maruti.constitutionofindia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
