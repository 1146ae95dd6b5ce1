/*
 * Base activity that wraps its context in the saved locale, lazily resolves a music observer, a
 * music repository and an interstitial ad manager from Koin, and records when it was created. Each
 * dependency sits in a synchronized Lazy and is fetched on first access. The observer is first
 * accessed in onCreate, where it is attached to the lifecycle. isPastInitialDelay measures time
 * from the timestamp set in onCreate, so it must only be called after onCreate.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.music.MusicRepository;
import app.music.PlaybackConfig;
import app.music.SongProvider;
import app.ui2.LocaleHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.ixlelia.music.library.MusicObserver;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public abstract class BaseMusicActivity extends AppCompatActivity {
    private final Lazy interstitialAdManager;
    /**
     * Set in onCreate; isPastInitialDelay throws if it is read before that.
     */
    private Date initTimeInteraction;
    private final Lazy musicObserver;
    private final Lazy musicRepository;

    public BaseMusicActivity() {
        // Parameters for the MusicObserver: the activity's playback config and the main music
        final class MusicConfigParams extends Lambda implements Function0 {
            MusicConfigParams() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final ParametersHolder invoke() {
                // Passed positionally through parametersOf: index 0 is the playback config, index
                // 1 the song provider.
                Object[] params = new Object[2];
                params[0] = PlaybackConfig.SingleConfig.INSTANCE;
                BaseMusicActivity activity = BaseMusicActivity.this;
                StringQualifier qualifier = QualifierKt.named("MAIN_MUSIC_CONFIG");
                // The song provider is fetched only when the observer is first resolved, which is
                // in onCreate, not at construction.
                params[1] = ComponentCallbackExtKt.getKoin(activity).get(Reflection.getOrCreateKotlinClass(SongProvider.class), qualifier, null);
                return ParametersHolderKt.parametersOf(params);
            }
        }
        final MusicConfigParams musicConfigParams = new MusicConfigParams();
        // SYNCHRONIZED resolves each dependency at most once per activity instance, even under
        // concurrent first access.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.musicObserver = LazyKt.lazy(mode, new MusicObserverProvider(this, null, musicConfigParams));
        // The null qualifier and null parameters select the unqualified definitions with no
        // arguments.
        this.musicRepository = LazyKt.lazy(mode, new MusicRepositoryProvider(this, null, null));
        this.interstitialAdManager = LazyKt.lazy(mode, new InterstitialAdManagerProvider(this, null, null));
    }

    private final MusicObserver getMusicObserver() {
        return (MusicObserver) this.musicObserver.getValue();
    }

    public final InterstitialAdManager getInterstitialAdManager() {
        return (InterstitialAdManager) this.interstitialAdManager.getValue();
    }

    public final MusicRepository getMusicRepository() {
        return (MusicRepository) this.musicRepository.getValue();
    }

    @Override
    protected void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // Applied before the base context is attached, so every resource read through this
        // activity uses the saved locale from the start.
        super.attachBaseContext(LocaleHelper.applySavedLocale(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date now = new Date();
        this.initTimeInteraction = now;
        // First access to the observer happens here; once added, it receives this activity's
        // lifecycle events from now on.
        getLifecycle().addObserver(getMusicObserver());
    }

    public final boolean isPastInitialDelay() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long now = new Date().getTime();
        Date date = this.initTimeInteraction;
        // Calling before onCreate throws UninitializedPropertyAccessException instead of returning
        // a value.
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initTimeInteraction");
            date = null;
        }
        long timeSinceInitInMillis = now - date.getTime();
        // toSeconds truncates, so 5999 ms gives 5 and returns false, while 6000 ms gives 6 and
        // returns true; the test is strictly greater than 5.
        long timeSinceInitInSeconds = unit.toSeconds(timeSinceInitInMillis);
        return timeSinceInitInSeconds > 5;
    }
}
