/*
 * Holds the composition-local keys for owner-level services and installs them around a block of
 * content. The static initialiser builds each key or provider with a default-value factory chosen
 * by a kind byte. provideLocals is a restartable composable: it reads eleven values from the
 * OwnerView, binds each to its key, and runs content under those bindings. It can skip that work
 * when neither argument changed.
 */
package unnamed;

public abstract class CompositionLocalProviders {
    public static final LocalKey LocalAnimation;
    public static final LocalKey LocalAutofill;
    public static final LocalKey LocalClipboard;
    public static final LocalKey LocalDensity;
    public static final LocalKey LocalFocusManager;
    public static final LocalKey LocalFontFamilyResolver;
    public static final LocalKey LocalGraphicsContext;
    public static final LocalKey LocalHapticFeedback;
    public static final LocalKey LocalInputModeManager;
    public static final LocalKey LocalLayoutDirection;
    public static final LocalKey LocalLocaleList;
    public static final LocalProvider LocalOwner;
    public static final LocalProvider LocalPreviewFlag;
    public static final LocalKey LocalSoftwareKeyboardController;
    public static final LocalProvider LocalSavedStateRegistryOwner;
    public static final LocalKey LocalPlatformContext;
    public static final LocalKey LocalUriHandler;
    public static final LocalKey LocalWindowInfo;
    public static final LocalKey LocalViewConfiguration;
    public static final LocalKey LocalTextInputService;

    static {
        // Every key is created once at class load, so each field is a single shared instance that
        // providers and readers must both refer to.
        LocalOwner = new LocalProvider(new ValueFactory((byte) 13), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 27), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 28), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 18), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 29), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 19), (byte) 1);
        LocalClipboard = new LocalKey(new LocalDefaultFactory((byte) 20), (byte) 1);
        LocalGraphicsContext = new LocalKey(new LocalDefaultFactory((byte) 21), (byte) 1);
        LocalDensity = new LocalKey(new LocalDefaultFactory((byte) 22), (byte) 1);
        LocalFocusManager = new LocalKey(new LocalDefaultFactory((byte) 23), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 24), (byte) 1);
        LocalFontFamilyResolver = new LocalKey(new LocalDefaultFactory((byte) 25), (byte) 1);
        LocalHapticFeedback = new LocalKey(new LocalDefaultFactory((byte) 26), (byte) 1);
        LocalInputModeManager = new LocalKey(new LocalDefaultFactory((byte) 11), (byte) 1);
        LocalLayoutDirection = new LocalKey(new LocalDefaultFactory((byte) 12), (byte) 1);
        LocalLocaleList = new LocalKey(new LocalDefaultFactory((byte) 13), (byte) 1);
        Utils.lazy(LazyMode.SYNCHRONIZED, new ValueFactory((byte) 14));
        new LocalKey(new LocalValueFactory((byte) 0), (byte) 1);
        LocalAutofill = new LocalKey(new LocalValueFactory((byte) 1), (byte) 1);
        LocalTextInputService = new LocalKey(new LocalDefaultFactory((byte) 14), (byte) 1);
        LocalSoftwareKeyboardController = new LocalKey(new LambdaDispatcher((byte) 1), (byte) 1);
        LocalViewConfiguration = new LocalKey(new LocalDefaultFactory((byte) 15), (byte) 1);
        LocalWindowInfo = new LocalKey(new LocalDefaultFactory((byte) 16), (byte) 1);
        new LocalKey(new LocalDefaultFactory((byte) 17), (byte) 1);
        LocalUriHandler = new LocalKey(new LambdaDispatcher((byte) 2), (byte) 1);
        LocalPlatformContext = new LocalKey(new LocalValueFactory((byte) 2), (byte) 1);
        LocalSavedStateRegistryOwner = new LocalProvider(new ValueProvider((byte) 14), (byte) 0);
        LocalAnimation = new LocalKey(new LocalValueFactory((byte) 3), (byte) 1);
        LocalPreviewFlag = new LocalProvider(new ValueFactory((byte) 17), (byte) 1);
    }

    public static final void provideLocals(OwnerView owner, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(915119540);
        // The owner's change state lands in bits 4 or 2 and the content's in 32 or 16, ORed with
        // the caller's changed bits.
        int flags = (composer.changedInstance(owner) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // (flags & 19) equals 18 only when bit 1 is clear and both arguments read as unchanged (2
        // and 16). With changed 0 and no instance changes, flags is 18 and false is passed, so
        // shouldExecute may skip. A new owner gives 20, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.startReplaceGroup(-2126002848);
            LocalBinding[] bindings = new LocalBinding[11];
            bindings[0] = LocalOwner.provides(owner);
            bindings[1] = RetainedLocals.LOCAL.provides(owner.getRetainedValuesStore());
            bindings[2] = LocalDensity.provides(owner.getDensity());
            bindings[3] = LocalLayoutDirection.provides(owner.getLayoutDirection_2());
            bindings[4] = LocalFocusManager.provides(owner.getFocusOwner());
            bindings[5] = LocalWindowInfo.provides(owner.getWindowInfo());
            bindings[6] = LocalViewConfiguration.provides(owner.getViewConfiguration());
            LocalBinding fontBinding = LocalFontFamilyResolver.provides(owner.getFontFamilyResolver());
            // canOverride is cleared only on the font resolver binding; the other ten bindings
            // keep their default.
            fontBinding.canOverride = false;
            bindings[7] = fontBinding;
            bindings[8] = LocalGraphicsContext.provides(owner.getGraphicsContext());
            bindings[9] = LocalClipboard.provides(owner.getClipboard());
            bindings[10] = LocalLocaleList.provides(owner.getLocaleList());
            // Only the content's bits (flags & 112) are forwarded, leaving the owner bits out.
            Lists.provideAll(bindings, content, composer, flags & 112);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it receives a ProvideLocalsRestart holding
        // the same owner, content and original changed value, so a restart has the original
        // arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProvideLocalsRestart(owner, content, changed);
        }
    }
}
