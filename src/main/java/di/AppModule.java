/*
 * Builds the app's Koin dependency graph as one static Module. Its definitions say how to
 * construct each service, repository, use-case runner and view model, and whether to keep one
 * shared instance or build a new one on every lookup. At class initialization, ModuleDSLKt.module
 * runs ModuleDefinitions. Its declareModules wraps each nested factory lambda in a BeanDefinition
 * and indexes it by type and optional name, but constructs nothing yet. When a caller resolves a
 * type, the container calls that factory's invoke, which casts its arguments and calls a typed
 * method. That method pulls dependencies from the same Scope and reads runtime values from the
 * ParametersHolder by position. Singletons such as GameDatabase, SharedPreferences,
 * WorldRepository and BillingManager are cached after first creation and shared by every consumer.
 */
package di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.PreferenceManager;

import animal.images.AnimalImageProcessor;

import app.ads.ConsentManager;
import app.ads.InterstitialAdManager;

import app.billing.BillingManager;
import app.billing.api.BillingConfig;
import app.billing.api.Tracker;

import app.context.ContextHolder;
import app.entitlement.PurchaseListener;

import app.database.GameDatabase;

import app.music.FeatureFlag;
import app.music.LocaleProvider;
import app.music.MusicRepository;
import app.music.PlaybackConfig;
import app.music.PlayerType;
import app.music.SongProvider;

import app.progress.ProgressTracker;

import app.purchase.AnalyticsTracker;
import app.purchase.ShopPurchaseManager;
import app.purchase.ShopViewModel;

import app.rating.RatingStore;
import app.rating.usecase.CanUserRateMapper;

import app.records.RecordStore;
import app.records.usecase.CheckRecordRunner;
import app.records.usecase.PriveTixRunner;

import app.repository.WorldRepository;

import app.settings.ContextFlagProvider;
import app.settings.ThemeProvider;
import app.settings.LanguageProvider;

import app.translation.MinigamesViewModel;
import app.translation.TranslationViewModel;
import app.translation.data.TranslationDataSource;
import app.translation.domain.TranslationRepository;

import app.ui3.CounterHelper;
import app.ui3.Mapper;
import app.ui3.ResourceResolver;
import app.ui3.SoundTranslatedRunner;
import app.ui3.SuspendRunner;

import app.usecase.AnimalPartsRunner;
import app.usecase.AnimalSoundRunner;
import app.usecase.FeedbackRunner;
import app.usecase.UpdateSuccessRunner;

import app.util.DeviceUtils;

import app.viewmodel.AnimalViewModel;
import app.viewmodel.InventoryViewModel;

import com.example.ignacio.learntheanimals.DataModel.World;
import com.example.ignacio.learntheanimals.habitat.HabitatViewModel;
import com.example.ignacio.learntheanimals.inventory.presentation.viewmodel.DetailsInventoryViewModel;
import com.example.ignacio.learntheanimals.offer.data.ServiceManager;
import com.example.ignacio.learntheanimals.offer.domain.GetOffersUseCase;
import com.example.ignacio.learntheanimals.offer.domain.OfferRepository;

import com.ixlelia.music.library.MusicObserver;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import privetix.viewmodel.PriveTixViewModel;

import offer.ui.NoArgViewModel;
import offer.ui.OffersViewModel;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import purchases.PurchasePrefs;

import ratealert.RateAlertViewModel;

import ui.viewmodel.AnimalQuizViewModel;
import ui.viewmodel.SoundTranslationViewModel;

/**
 * Abstract and made only of static members, so it acts as a holder for the module rather than a
 * type meant to be instantiated or subclassed.
 */
public abstract class AppModule {

    /**
     * ModuleDSLKt.module creates a new Module with createdAtStart set to false and immediately
     * runs ModuleDefinitions.INSTANCE on it. Every definition is therefore indexed while AppModule
     * is being initialized, before getAppModule can return. The false flag is why the
     * created-at-start branches inside declareModules never run.
     */
    private static final Module appModule = ModuleDSLKt.module(false, ModuleDefinitions.INSTANCE);

    /**
     * Returns the same Module object on every call. It is already fully populated, because the
     * static initializer finished running ModuleDefinitions before any caller could reach this
     * method.
     */
    public static final Module getAppModule() {
        return appModule;
    }

    /**
     * Declares every single, factory and view model definition of the application module.
     */
    static final class ModuleDefinitions extends Lambda implements Function1 {
        /**
         * Stateless, so one shared object serves as the module's declaration function. Every
         * nested factory below follows the same INSTANCE pattern.
         */
        public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

        ModuleDefinitions() {
            // Arity 1 tells the Kotlin Lambda base class that this object is a one-argument
            // function, matching the Function1.invoke below that receives the Module.
            super(1);
        }

        /**
         * Each block repeats one recipe. It takes a factory lambda and wraps it in a
         * BeanDefinition with the root scope qualifier, the primary type, an optional name, a Kind
         * and no secondary types. That definition then goes into a SingleInstanceFactory or a
         * FactoryInstanceFactory, which is indexed by type, name and scope. Declaration order does
         * not limit dependencies, because a lambda only resolves its dependencies when get runs,
         * after the whole module is indexed. For example, RatingStore is declared before
         * SharedPreferences, which it needs.
         */
        public final void declareModules(Module module) {
            // The lambda object stored in the BeanDefinition is the shared INSTANCE, so the same
            // function object runs every time this type is constructed.
            CoroutineScopeFactory coroutineScopeFactory = CoroutineScopeFactory.INSTANCE;
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            // Every BeanDefinition in this method uses this root scope qualifier, so all
            // definitions belong to the container's root scope rather than to a custom scope.
            Qualifier rootQualifier = scopeRegistry.getRootScopeQualifier();
            // Kind.Singleton is reused for the fifteen cached definitions: CoroutineScope,
            // ConsentManager, InterstitialAdManager, MusicRepository, GameDatabase,
            // AnimalImageProcessor, WorldRepository, ProgressTracker, ServiceManager,
            // OfferRepository, RecordStore, CounterHelper, ResourceResolver, SharedPreferences and
            // BillingManager.
            Kind singleton = Kind.Singleton;
            // Every secondary-type list in this module is empty, so each definition can be
            // resolved only by its primary type. For example, the LanguageProvider instance is
            // reachable only as LocaleProvider, and the ShopPurchaseManager instance only as
            // BillingConfig.
            List emptyList = CollectionsKt.emptyList();
            // The first CoroutineScope lookup runs CoroutineScopeFactory, and later lookups return
            // that same scope. WorldRepositoryFactory is the one place in this module that
            // resolves it.
            BeanDefinition coroutineScopeDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, coroutineScopeFactory, singleton, emptyList);
            // SingleInstanceFactory keeps the instance built on the first get and returns it
            // afterwards. The FactoryInstanceFactory used further down calls its lambda again on
            // every get.
            SingleInstanceFactory coroutineScopeInstanceFactory = new SingleInstanceFactory(coroutineScopeDefinition);
            // The index key combines the CoroutineScope class, the null name and the root scope
            // qualifier. A second definition with the same three parts would land on the same key
            // as this one.
            module.indexPrimaryType(coroutineScopeInstanceFactory);
            // Singletons are queued for eager creation when the module is created at start
            if (module.get_createdAtStart()) {
                // appModule is built with createdAtStart false and get_createdAtStart() reads that
                // value, so this call is skipped here and after every other singleton. Each
                // singleton is therefore created lazily on its first lookup.
                module.prepareForCreationAtStart(coroutineScopeInstanceFactory);
            }
            new Pair(module, coroutineScopeInstanceFactory);
            ConsentManagerFactory consentManagerFactory = ConsentManagerFactory.INSTANCE;
            // ConsentManager is cached, so the instance handed to InterstitialAdManagerFactory is
            // the same object any other lookup of ConsentManager receives.
            BeanDefinition consentManagerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentManager.class), null, consentManagerFactory, singleton, emptyList);
            SingleInstanceFactory consentManagerInstanceFactory = new SingleInstanceFactory(consentManagerDefinition);
            module.indexPrimaryType(consentManagerInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(consentManagerInstanceFactory);
            }
            new Pair(module, consentManagerInstanceFactory);
            InterstitialAdManagerFactory interstitialAdManagerFactory = InterstitialAdManagerFactory.INSTANCE;
            // InterstitialAdManager is cached as well. GetOffersFactory resolves it, so every
            // GetOffersUseCase built here shares one ad manager and, through it, one
            // ConsentManager.
            BeanDefinition interstitialAdManagerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, interstitialAdManagerFactory, singleton, emptyList);
            SingleInstanceFactory interstitialAdManagerInstanceFactory = new SingleInstanceFactory(interstitialAdManagerDefinition);
            module.indexPrimaryType(interstitialAdManagerInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(interstitialAdManagerInstanceFactory);
            }
            new Pair(module, interstitialAdManagerInstanceFactory);
            ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
            // Kind.Factory marks definitions that build a new object on every lookup. Their blocks
            // have no created-at-start check, because that check appears only after singleton
            // definitions.
            Kind factory = Kind.Factory;
            // ContextHolder is a factory. Each TranslationDataSource construction makes a fresh
            // holder only to read its Context, then keeps the Context and not the holder.
            BeanDefinition contextHolderDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextHolderFactory, factory, emptyList);
            // FactoryInstanceFactory keeps no instance, so each get runs ContextHolderFactory
            // again and returns a new holder.
            FactoryInstanceFactory contextHolderInstanceFactory = new FactoryInstanceFactory(contextHolderDefinition);
            module.indexPrimaryType(contextHolderInstanceFactory);
            new Pair(module, contextHolderInstanceFactory);
            TranslationDataSourceFactory translationDataSourceFactory = TranslationDataSourceFactory.INSTANCE;
            // TranslationDataSource and TranslationRepository are both factories. Each
            // TranslationViewModel lookup therefore builds a new repository over a new data
            // source, though all of them share the single GameDatabase.
            BeanDefinition translationDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TranslationDataSource.class), null, translationDataSourceFactory, factory, emptyList);
            FactoryInstanceFactory translationDataSourceInstanceFactory = new FactoryInstanceFactory(translationDataSourceDefinition);
            module.indexPrimaryType(translationDataSourceInstanceFactory);
            new Pair(module, translationDataSourceInstanceFactory);
            TranslationRepositoryFactory translationRepositoryFactory = TranslationRepositoryFactory.INSTANCE;
            BeanDefinition translationRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TranslationRepository.class), null, translationRepositoryFactory, factory, emptyList);
            FactoryInstanceFactory translationRepositoryInstanceFactory = new FactoryInstanceFactory(translationRepositoryDefinition);
            module.indexPrimaryType(translationRepositoryInstanceFactory);
            new Pair(module, translationRepositoryInstanceFactory);
            TranslationViewModelFactory translationViewModelFactory = TranslationViewModelFactory.INSTANCE;
            // Indexed with no name. Its create method reads a String at parameter index 0, so
            // resolving it without parameters fails.
            BeanDefinition translationViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TranslationViewModel.class), null, translationViewModelFactory, factory, emptyList);
            FactoryInstanceFactory translationViewModelInstanceFactory = new FactoryInstanceFactory(translationViewModelDefinition);
            module.indexPrimaryType(translationViewModelInstanceFactory);
            new Pair(module, translationViewModelInstanceFactory);
            NoArgViewModelFactory noArgViewModelFactory = NoArgViewModelFactory.INSTANCE;
            // NoArgViewModel needs neither dependencies nor caller parameters, so any lookup of it
            // succeeds without setup.
            BeanDefinition noArgViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NoArgViewModel.class), null, noArgViewModelFactory, factory, emptyList);
            FactoryInstanceFactory noArgViewModelInstanceFactory = new FactoryInstanceFactory(noArgViewModelDefinition);
            module.indexPrimaryType(noArgViewModelInstanceFactory);
            new Pair(module, noArgViewModelInstanceFactory);
            MinigamesViewModelFactory minigamesViewModelFactory = MinigamesViewModelFactory.INSTANCE;
            // MinigamesViewModel depends on WorldRepository, which is indexed further down. This
            // works because the dependency is resolved when get runs, after the whole module is
            // indexed, not in declaration order.
            BeanDefinition minigamesViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MinigamesViewModel.class), null, minigamesViewModelFactory, factory, emptyList);
            FactoryInstanceFactory minigamesViewModelInstanceFactory = new FactoryInstanceFactory(minigamesViewModelDefinition);
            module.indexPrimaryType(minigamesViewModelInstanceFactory);
            new Pair(module, minigamesViewModelInstanceFactory);
            LocaleProviderFactory localeProviderFactory = LocaleProviderFactory.INSTANCE;
            // Its only consumer in this module is MusicRepositoryFactory. Each lookup builds a new
            // LanguageProvider over the Application.
            BeanDefinition localeProviderDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, localeProviderFactory, factory, emptyList);
            FactoryInstanceFactory localeProviderInstanceFactory = new FactoryInstanceFactory(localeProviderDefinition);
            module.indexPrimaryType(localeProviderInstanceFactory);
            new Pair(module, localeProviderInstanceFactory);
            FeatureFlagFactory featureFlagFactory = FeatureFlagFactory.INSTANCE;
            // FeatureFlag is likewise resolved only by MusicRepositoryFactory. Each lookup builds
            // a new ContextFlagProvider.
            BeanDefinition featureFlagDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, featureFlagFactory, factory, emptyList);
            FactoryInstanceFactory featureFlagInstanceFactory = new FactoryInstanceFactory(featureFlagDefinition);
            module.indexPrimaryType(featureFlagInstanceFactory);
            new Pair(module, featureFlagInstanceFactory);
            // SongProvider is registered under this name, so it is keyed by type plus name rather
            // than by type alone; MusicRepository's definition asks for it by the same name.
            Qualifier mainMusicConfigQualifier = QualifierKt.named("MAIN_MUSIC_CONFIG");
            SongProviderFactory songProviderFactory = SongProviderFactory.INSTANCE;
            // The third constructor argument is the name. MusicObserverFactory does not use this
            // definition; it takes its SongProvider from the caller's parameters instead.
            BeanDefinition songProviderDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SongProvider.class), mainMusicConfigQualifier, songProviderFactory, factory, emptyList);
            FactoryInstanceFactory songProviderInstanceFactory = new FactoryInstanceFactory(songProviderDefinition);
            module.indexPrimaryType(songProviderInstanceFactory);
            new Pair(module, songProviderInstanceFactory);
            MusicRepositoryFactory musicRepositoryFactory = MusicRepositoryFactory.INSTANCE;
            // Singleton. The LocaleProvider, FeatureFlag and SongProvider it resolves are factory
            // definitions, but this repository keeps the instances it received at first creation
            // for its whole lifetime.
            BeanDefinition musicRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicRepository.class), null, musicRepositoryFactory, singleton, emptyList);
            // Cached, so each MusicObserver lookup reuses this one repository, and every observer
            // built from the container works with the same MusicRepository.
            SingleInstanceFactory musicRepositoryInstanceFactory = new SingleInstanceFactory(musicRepositoryDefinition);
            module.indexPrimaryType(musicRepositoryInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(musicRepositoryInstanceFactory);
            }
            new Pair(module, musicRepositoryInstanceFactory);
            MusicObserverFactory musicObserverFactory = MusicObserverFactory.INSTANCE;
            // Factory kind with two runtime parameters, a PlaybackConfig and then a SongProvider,
            // which the caller must pass in that order.
            BeanDefinition musicObserverDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MusicObserver.class), null, musicObserverFactory, factory, emptyList);
            FactoryInstanceFactory musicObserverInstanceFactory = new FactoryInstanceFactory(musicObserverDefinition);
            module.indexPrimaryType(musicObserverInstanceFactory);
            new Pair(module, musicObserverInstanceFactory);
            GameDatabaseFactory gameDatabaseFactory = GameDatabaseFactory.INSTANCE;
            // Singleton created through GameDatabaseFactory. GameDatabase is pulled by
            // TranslationDataSource, AnimalImageProcessor, WorldRepository, ProgressTracker and
            // RecordStore, so all of them share one instance.
            BeanDefinition gameDatabaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GameDatabase.class), null, gameDatabaseFactory, singleton, emptyList);
            // The first consumer to resolve GameDatabase, whichever it is, triggers
            // GameDatabaseFactory, and every later consumer reuses that result.
            SingleInstanceFactory gameDatabaseInstanceFactory = new SingleInstanceFactory(gameDatabaseDefinition);
            module.indexPrimaryType(gameDatabaseInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(gameDatabaseInstanceFactory);
            }
            new Pair(module, gameDatabaseInstanceFactory);
            RatingStoreFactory ratingStoreFactory = RatingStoreFactory.INSTANCE;
            // RatingStore is a factory, but the SharedPreferences inside each one is the cached
            // singleton, so all RatingStore objects work on the same SharedPreferences object.
            BeanDefinition ratingStoreDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RatingStore.class), null, ratingStoreFactory, factory, emptyList);
            FactoryInstanceFactory ratingStoreInstanceFactory = new FactoryInstanceFactory(ratingStoreDefinition);
            module.indexPrimaryType(ratingStoreInstanceFactory);
            new Pair(module, ratingStoreInstanceFactory);
            AnimalImageProcessorFactory animalImageProcessorFactory = AnimalImageProcessorFactory.INSTANCE;
            // AnimalImageProcessor is cached. OffersViewModelFactory is its one consumer here, so
            // every OffersViewModel gets the same processor.
            BeanDefinition animalImageProcessorDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnimalImageProcessor.class), null, animalImageProcessorFactory, singleton, emptyList);
            SingleInstanceFactory animalImageProcessorInstanceFactory = new SingleInstanceFactory(animalImageProcessorDefinition);
            module.indexPrimaryType(animalImageProcessorInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(animalImageProcessorInstanceFactory);
            }
            new Pair(module, animalImageProcessorInstanceFactory);
            WorldRepositoryFactory worldRepositoryFactory = WorldRepositoryFactory.INSTANCE;
            // WorldRepository is cached and shared by MinigamesViewModel, InventoryViewModel,
            // AnimalViewModel, and the two ShopPurchaseManager objects built for BillingConfig and
            // PurchaseListener.
            BeanDefinition worldRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(WorldRepository.class), null, worldRepositoryFactory, singleton, emptyList);
            SingleInstanceFactory worldRepositoryInstanceFactory = new SingleInstanceFactory(worldRepositoryDefinition);
            module.indexPrimaryType(worldRepositoryInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(worldRepositoryInstanceFactory);
            }
            new Pair(module, worldRepositoryInstanceFactory);
            ProgressTrackerFactory progressTrackerFactory = ProgressTrackerFactory.INSTANCE;
            // ProgressTracker is cached. AnimalPartsRunner is its one consumer, so every runner
            // under getAnimalPartsUc reads through the same tracker.
            BeanDefinition progressTrackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProgressTracker.class), null, progressTrackerFactory, singleton, emptyList);
            SingleInstanceFactory progressTrackerInstanceFactory = new SingleInstanceFactory(progressTrackerDefinition);
            module.indexPrimaryType(progressTrackerInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(progressTrackerInstanceFactory);
            }
            new Pair(module, progressTrackerInstanceFactory);
            ServiceManagerFactory serviceManagerFactory = ServiceManagerFactory.INSTANCE;
            // ServiceManager is cached and takes no dependencies. OfferRepositoryFactory is its
            // one consumer.
            BeanDefinition serviceManagerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ServiceManager.class), null, serviceManagerFactory, singleton, emptyList);
            SingleInstanceFactory serviceManagerInstanceFactory = new SingleInstanceFactory(serviceManagerDefinition);
            module.indexPrimaryType(serviceManagerInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(serviceManagerInstanceFactory);
            }
            new Pair(module, serviceManagerInstanceFactory);
            OfferRepositoryFactory offerRepositoryFactory = OfferRepositoryFactory.INSTANCE;
            // OfferRepository is cached, so GetOffersUseCase objects and ShopViewModel objects
            // share one repository and the one ServiceManager under it.
            BeanDefinition offerRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OfferRepository.class), null, offerRepositoryFactory, singleton, emptyList);
            SingleInstanceFactory offerRepositoryInstanceFactory = new SingleInstanceFactory(offerRepositoryDefinition);
            module.indexPrimaryType(offerRepositoryInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(offerRepositoryInstanceFactory);
            }
            new Pair(module, offerRepositoryInstanceFactory);
            RecordStoreFactory recordStoreFactory = RecordStoreFactory.INSTANCE;
            // Singleton shared by the runners registered under "CheckNewRecordAndSaveUc" and
            // "GetPriveTixAnimalsUc".
            BeanDefinition recordStoreDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RecordStore.class), null, recordStoreFactory, singleton, emptyList);
            SingleInstanceFactory recordStoreInstanceFactory = new SingleInstanceFactory(recordStoreDefinition);
            module.indexPrimaryType(recordStoreInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(recordStoreInstanceFactory);
            }
            new Pair(module, recordStoreInstanceFactory);
            CounterHelperFactory counterHelperFactory = CounterHelperFactory.INSTANCE;
            // CounterHelper is cached and resolved by the runners named getAnimalSoundUc,
            // getFeedbackUc, IsSoundTranslatedUc and updateSuccessCountUc, so all four kinds of
            // runner hold the same CounterHelper object.
            BeanDefinition counterHelperDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CounterHelper.class), null, counterHelperFactory, singleton, emptyList);
            SingleInstanceFactory counterHelperInstanceFactory = new SingleInstanceFactory(counterHelperDefinition);
            module.indexPrimaryType(counterHelperInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(counterHelperInstanceFactory);
            }
            new Pair(module, counterHelperInstanceFactory);
            // Seven SuspendRunner definitions follow, told apart only by name. A lookup of
            // SuspendRunner with no qualifier matches none of them, and a misspelt name fails the
            // same way. named() builds a string qualifier compared by value, so the fresh
            // named(...) calls inside the view-model factories match these registrations.
            Qualifier animalPartsQualifier = QualifierKt.named("getAnimalPartsUc");
            AnimalPartsUseCaseFactory animalPartsUseCaseFactory = AnimalPartsUseCaseFactory.INSTANCE;
            // Factory kind: every consumer, such as each AnimalQuizViewModel, gets its own
            // AnimalPartsRunner over the shared ProgressTracker.
            BeanDefinition animalPartsUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalPartsQualifier, animalPartsUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory animalPartsUseCaseInstanceFactory = new FactoryInstanceFactory(animalPartsUseCaseDefinition);
            module.indexPrimaryType(animalPartsUseCaseInstanceFactory);
            new Pair(module, animalPartsUseCaseInstanceFactory);
            Qualifier animalSoundQualifier = QualifierKt.named("getAnimalSoundUc");
            AnimalSoundUseCaseFactory animalSoundUseCaseFactory = AnimalSoundUseCaseFactory.INSTANCE;
            // Resolved by AnimalQuizViewModel and DetailsInventoryViewModel. Each receives a
            // separate AnimalSoundRunner over the shared CounterHelper.
            BeanDefinition animalSoundUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalSoundQualifier, animalSoundUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory animalSoundUseCaseInstanceFactory = new FactoryInstanceFactory(animalSoundUseCaseDefinition);
            module.indexPrimaryType(animalSoundUseCaseInstanceFactory);
            new Pair(module, animalSoundUseCaseInstanceFactory);
            Qualifier feedbackQualifier = QualifierKt.named("getFeedbackUc");
            FeedbackUseCaseFactory feedbackUseCaseFactory = FeedbackUseCaseFactory.INSTANCE;
            // Resolved by AnimalQuizViewModel and HabitatViewModel. Each gets its own
            // FeedbackRunner.
            BeanDefinition feedbackUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), feedbackQualifier, feedbackUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory feedbackUseCaseInstanceFactory = new FactoryInstanceFactory(feedbackUseCaseDefinition);
            module.indexPrimaryType(feedbackUseCaseInstanceFactory);
            new Pair(module, feedbackUseCaseInstanceFactory);
            // This name is looked up by five view-model factories: TranslationViewModel,
            // SoundTranslationViewModel, RateAlertViewModel, HabitatViewModel,
            // PriveTixViewModel and ShopViewModel use it. That makes it the most widely shared
            // qualifier here.
            Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
            SoundTranslatedUseCaseFactory soundTranslatedUseCaseFactory = SoundTranslatedUseCaseFactory.INSTANCE;
            // Factory kind, so each view model that resolves this name gets its own
            // SoundTranslatedRunner, all wrapping the one CounterHelper.
            BeanDefinition soundTranslatedUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, soundTranslatedUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory soundTranslatedUseCaseInstanceFactory = new FactoryInstanceFactory(soundTranslatedUseCaseDefinition);
            module.indexPrimaryType(soundTranslatedUseCaseInstanceFactory);
            new Pair(module, soundTranslatedUseCaseInstanceFactory);
            Qualifier checkNewRecordQualifier = QualifierKt.named("CheckNewRecordAndSaveUc");
            CheckRecordUseCaseFactory checkRecordUseCaseFactory = CheckRecordUseCaseFactory.INSTANCE;
            BeanDefinition checkRecordUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), checkNewRecordQualifier, checkRecordUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory checkRecordUseCaseInstanceFactory = new FactoryInstanceFactory(checkRecordUseCaseDefinition);
            module.indexPrimaryType(checkRecordUseCaseInstanceFactory);
            new Pair(module, checkRecordUseCaseInstanceFactory);
            Qualifier priveTixQualifier = QualifierKt.named("GetPriveTixAnimalsUc");
            PriveTixUseCaseFactory priveTixUseCaseFactory = PriveTixUseCaseFactory.INSTANCE;
            BeanDefinition priveTixUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), priveTixQualifier, priveTixUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory priveTixUseCaseInstanceFactory = new FactoryInstanceFactory(priveTixUseCaseDefinition);
            module.indexPrimaryType(priveTixUseCaseInstanceFactory);
            new Pair(module, priveTixUseCaseInstanceFactory);
            Qualifier updateSuccessQualifier = QualifierKt.named("updateSuccessCountUc");
            UpdateSuccessUseCaseFactory updateSuccessUseCaseFactory = UpdateSuccessUseCaseFactory.INSTANCE;
            // Resolved by AnimalQuizViewModel and HabitatViewModel. Each gets a new
            // UpdateSuccessRunner over the shared CounterHelper.
            BeanDefinition updateSuccessUseCaseDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SuspendRunner.class), updateSuccessQualifier, updateSuccessUseCaseFactory, factory, emptyList);
            FactoryInstanceFactory updateSuccessUseCaseInstanceFactory = new FactoryInstanceFactory(updateSuccessUseCaseDefinition);
            module.indexPrimaryType(updateSuccessUseCaseInstanceFactory);
            new Pair(module, updateSuccessUseCaseInstanceFactory);
            // This name is attached to Mapper, not SuspendRunner, so its key differs from every
            // runner key above. RateAlertViewModel's factory is its one consumer.
            Qualifier canUserRateQualifier = QualifierKt.named("CanUserRateUc");
            CanUserRateMapperFactory canUserRateMapperFactory = CanUserRateMapperFactory.INSTANCE;
            BeanDefinition canUserRateMapperDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Mapper.class), canUserRateQualifier, canUserRateMapperFactory, factory, emptyList);
            FactoryInstanceFactory canUserRateMapperInstanceFactory = new FactoryInstanceFactory(canUserRateMapperDefinition);
            module.indexPrimaryType(canUserRateMapperInstanceFactory);
            new Pair(module, canUserRateMapperInstanceFactory);
            GetOffersFactory getOffersFactory = GetOffersFactory.INSTANCE;
            // GetOffersUseCase is a factory, but both of its dependencies are singletons, so
            // separate use-case objects still share one OfferRepository and one
            // InterstitialAdManager.
            BeanDefinition getOffersDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GetOffersUseCase.class), null, getOffersFactory, factory, emptyList);
            FactoryInstanceFactory getOffersInstanceFactory = new FactoryInstanceFactory(getOffersDefinition);
            module.indexPrimaryType(getOffersInstanceFactory);
            new Pair(module, getOffersInstanceFactory);
            ResourceResolverFactory resourceResolverFactory = ResourceResolverFactory.INSTANCE;
            // Singleton shared by InventoryViewModel, AnimalQuizViewModel,
            // DetailsInventoryViewModel and PriveTixViewModel.
            BeanDefinition resourceResolverDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, resourceResolverFactory, singleton, emptyList);
            SingleInstanceFactory resourceResolverInstanceFactory = new SingleInstanceFactory(resourceResolverDefinition);
            module.indexPrimaryType(resourceResolverInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(resourceResolverInstanceFactory);
            }
            new Pair(module, resourceResolverInstanceFactory);
            InventoryViewModelFactory inventoryViewModelFactory = InventoryViewModelFactory.INSTANCE;
            // InventoryViewModel takes no runtime parameters and combines the shared
            // WorldRepository with the shared ResourceResolver.
            BeanDefinition inventoryViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), null, inventoryViewModelFactory, factory, emptyList);
            FactoryInstanceFactory inventoryViewModelInstanceFactory = new FactoryInstanceFactory(inventoryViewModelDefinition);
            module.indexPrimaryType(inventoryViewModelInstanceFactory);
            new Pair(module, inventoryViewModelInstanceFactory);
            OffersViewModelFactory offersViewModelFactory = OffersViewModelFactory.INSTANCE;
            BeanDefinition offersViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OffersViewModel.class), null, offersViewModelFactory, factory, emptyList);
            FactoryInstanceFactory offersViewModelInstanceFactory = new FactoryInstanceFactory(offersViewModelDefinition);
            module.indexPrimaryType(offersViewModelInstanceFactory);
            new Pair(module, offersViewModelInstanceFactory);
            AnimalViewModelFactory animalViewModelFactory = AnimalViewModelFactory.INSTANCE;
            // AnimalViewModel needs only the shared WorldRepository and takes no parameters.
            BeanDefinition animalViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnimalViewModel.class), null, animalViewModelFactory, factory, emptyList);
            FactoryInstanceFactory animalViewModelInstanceFactory = new FactoryInstanceFactory(animalViewModelDefinition);
            module.indexPrimaryType(animalViewModelInstanceFactory);
            new Pair(module, animalViewModelInstanceFactory);
            AnimalQuizViewModelFactory animalQuizViewModelFactory = AnimalQuizViewModelFactory.INSTANCE;
            // Needs a World at parameter index 0 and a String at index 1, plus four named runners.
            BeanDefinition animalQuizViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnimalQuizViewModel.class), null, animalQuizViewModelFactory, factory, emptyList);
            FactoryInstanceFactory animalQuizViewModelInstanceFactory = new FactoryInstanceFactory(animalQuizViewModelDefinition);
            module.indexPrimaryType(animalQuizViewModelInstanceFactory);
            new Pair(module, animalQuizViewModelInstanceFactory);
            SoundTranslationViewModelFactory soundTranslationViewModelFactory = SoundTranslationViewModelFactory.INSTANCE;
            // Needs one String parameter and the IsSoundTranslatedUc runner.
            BeanDefinition soundTranslationViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SoundTranslationViewModel.class), null, soundTranslationViewModelFactory, factory, emptyList);
            FactoryInstanceFactory soundTranslationViewModelInstanceFactory = new FactoryInstanceFactory(soundTranslationViewModelDefinition);
            module.indexPrimaryType(soundTranslationViewModelInstanceFactory);
            new Pair(module, soundTranslationViewModelInstanceFactory);
            RatingViewModelFactory ratingViewModelFactory = RatingViewModelFactory.INSTANCE;
            // Registered for the RateAlertViewModel type through RatingViewModelFactory. It needs
            // one String parameter.
            BeanDefinition ratingViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RateAlertViewModel.class), null, ratingViewModelFactory, factory, emptyList);
            FactoryInstanceFactory ratingViewModelInstanceFactory = new FactoryInstanceFactory(ratingViewModelDefinition);
            module.indexPrimaryType(ratingViewModelInstanceFactory);
            new Pair(module, ratingViewModelInstanceFactory);
            HabitatViewModelFactory habitatViewModelFactory = HabitatViewModelFactory.INSTANCE;
            // Needs one String parameter and three named runners.
            BeanDefinition habitatViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HabitatViewModel.class), null, habitatViewModelFactory, factory, emptyList);
            FactoryInstanceFactory habitatViewModelInstanceFactory = new FactoryInstanceFactory(habitatViewModelDefinition);
            module.indexPrimaryType(habitatViewModelInstanceFactory);
            new Pair(module, habitatViewModelInstanceFactory);
            DetailsInventoryViewModelFactory detailsInventoryViewModelFactory = DetailsInventoryViewModelFactory.INSTANCE;
            // Needs three positional parameters in order: a String, an integer and a String.
            BeanDefinition detailsInventoryViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DetailsInventoryViewModel.class), null, detailsInventoryViewModelFactory, factory, emptyList);
            FactoryInstanceFactory detailsInventoryViewModelInstanceFactory = new FactoryInstanceFactory(detailsInventoryViewModelDefinition);
            module.indexPrimaryType(detailsInventoryViewModelInstanceFactory);
            new Pair(module, detailsInventoryViewModelInstanceFactory);
            PriveTixViewModelFactory priveTixViewModelFactory = PriveTixViewModelFactory.INSTANCE;
            // Needs one String parameter. It also resolves SavedStateHandle from the scope, so the
            // lookup succeeds only where the scope can supply a SavedStateHandle.
            BeanDefinition priveTixViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PriveTixViewModel.class), null, priveTixViewModelFactory, factory, emptyList);
            FactoryInstanceFactory priveTixViewModelInstanceFactory = new FactoryInstanceFactory(priveTixViewModelDefinition);
            module.indexPrimaryType(priveTixViewModelInstanceFactory);
            new Pair(module, priveTixViewModelInstanceFactory);
            SharedPreferencesFactory sharedPreferencesFactory = SharedPreferencesFactory.INSTANCE;
            // SharedPreferences is cached. RatingStore, RecordStore and PurchasePrefs all resolve
            // this one default-preferences object.
            BeanDefinition sharedPreferencesDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesFactory, singleton, emptyList);
            SingleInstanceFactory sharedPreferencesInstanceFactory = new SingleInstanceFactory(sharedPreferencesDefinition);
            module.indexPrimaryType(sharedPreferencesInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(sharedPreferencesInstanceFactory);
            }
            new Pair(module, sharedPreferencesInstanceFactory);
            AnalyticsTrackerFactory analyticsTrackerFactory = AnalyticsTrackerFactory.INSTANCE;
            // Indexed as Tracker while the object built is an AnalyticsTracker. A lookup by the
            // AnalyticsTracker class itself matches no definition here.
            BeanDefinition analyticsTrackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Tracker.class), null, analyticsTrackerFactory, factory, emptyList);
            FactoryInstanceFactory analyticsTrackerInstanceFactory = new FactoryInstanceFactory(analyticsTrackerDefinition);
            module.indexPrimaryType(analyticsTrackerInstanceFactory);
            new Pair(module, analyticsTrackerInstanceFactory);
            BillingConfigFactory billingConfigFactory = BillingConfigFactory.INSTANCE;
            // BillingConfig here and PurchaseListener below are both met by building a
            // ShopPurchaseManager. As separate factory definitions they never share an instance,
            // so BillingManager receives two distinct ShopPurchaseManager objects.
            BeanDefinition billingConfigDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingConfig.class), null, billingConfigFactory, factory, emptyList);
            FactoryInstanceFactory billingConfigInstanceFactory = new FactoryInstanceFactory(billingConfigDefinition);
            module.indexPrimaryType(billingConfigInstanceFactory);
            new Pair(module, billingConfigInstanceFactory);
            PurchaseListenerFactory purchaseListenerFactory = PurchaseListenerFactory.INSTANCE;
            BeanDefinition purchaseListenerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PurchaseListener.class), null, purchaseListenerFactory, factory, emptyList);
            FactoryInstanceFactory purchaseListenerInstanceFactory = new FactoryInstanceFactory(purchaseListenerDefinition);
            module.indexPrimaryType(purchaseListenerInstanceFactory);
            new Pair(module, purchaseListenerInstanceFactory);
            PurchasePrefsFactory purchasePrefsFactory = PurchasePrefsFactory.INSTANCE;
            // PurchasePrefs is a factory over the cached SharedPreferences.
            BeanDefinition purchasePrefsDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PurchasePrefs.class), null, purchasePrefsFactory, factory, emptyList);
            FactoryInstanceFactory purchasePrefsInstanceFactory = new FactoryInstanceFactory(purchasePrefsDefinition);
            module.indexPrimaryType(purchasePrefsInstanceFactory);
            new Pair(module, purchasePrefsInstanceFactory);
            BillingManagerFactory billingManagerFactory = BillingManagerFactory.INSTANCE;
            // Singleton. The Tracker, BillingConfig, PurchasePrefs and PurchaseListener it resolves are
            // all factory definitions. The single BillingManager keeps the four instances it got
            // at first creation, and later lookups of those types return different objects.
            BeanDefinition billingManagerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerFactory, singleton, emptyList);
            // Its first lookup, from OffersViewModel, RateAlertViewModel or ShopViewModel, builds
            // it. Those three then share it.
            SingleInstanceFactory billingManagerInstanceFactory = new SingleInstanceFactory(billingManagerDefinition);
            module.indexPrimaryType(billingManagerInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(billingManagerInstanceFactory);
            }
            new Pair(module, billingManagerInstanceFactory);
            ShopViewModelFactory shopViewModelFactory = ShopViewModelFactory.INSTANCE;
            // ShopViewModel needs one String parameter and reuses the cached BillingManager and
            // OfferRepository.
            BeanDefinition shopViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ShopViewModel.class), null, shopViewModelFactory, factory, emptyList);
            FactoryInstanceFactory shopViewModelInstanceFactory = new FactoryInstanceFactory(shopViewModelDefinition);
            module.indexPrimaryType(shopViewModelInstanceFactory);
            new Pair(module, shopViewModelInstanceFactory);
        }

        /**
         * Entry point called by ModuleDSLKt.module with the new Module. It casts the argument,
         * runs declareModules, and returns Unit as the Kotlin function type requires.
         */
        @Override
        public Object invoke(Object module) {
            declareModules((Module) module);
            return Unit.INSTANCE;
        }

        /**
         * Application-wide coroutine scope.
         */
        static final class CoroutineScopeFactory extends Lambda implements Function2 {
            public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();

            CoroutineScopeFactory() {
                // Every nested factory passes 2, because Koin calls definitions with two
                // arguments: the resolving Scope and the ParametersHolder.
                super(2);
            }

            /**
             * SupervisorJob(null) has no parent, so nothing above cancels the scope, and a failing
             * child coroutine does not cancel its siblings or the scope itself. Coroutines
             * launched in it run on Dispatchers.IO unless they name another dispatcher. Both
             * arguments are ignored.
             */
            public final CoroutineScope create(Scope scope, ParametersHolder parametersHolder) {
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            }

            /**
             * Function2 bridge that Koin calls with the resolving Scope and the ParametersHolder.
             * The casts throw ClassCastException for other types. Every nested factory below
             * repeats this shape.
             */
            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ConsentManagerFactory extends Lambda implements Function2 {
            public static final ConsentManagerFactory INSTANCE = new ConsentManagerFactory();

            ConsentManagerFactory() {
                super(2);
            }

            public final ConsentManager create(Scope scope, ParametersHolder parametersHolder) {
                // androidApplication(scope) resolves the Application registered with the container
                // at creation time, not when the module is built.
                return new ConsentManager(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class InterstitialAdManagerFactory extends Lambda implements Function2 {
            public static final InterstitialAdManagerFactory INSTANCE = new InterstitialAdManagerFactory();

            InterstitialAdManagerFactory() {
                super(2);
            }

            public final InterstitialAdManager create(Scope scope, ParametersHolder parametersHolder) {
                // The ConsentManager comes from the container, so it is the cached instance rather
                // than a new one.
                return new InterstitialAdManager(ModuleExtKt.androidApplication(scope),
                        (ConsentManager) scope.get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ContextHolderFactory extends Lambda implements Function2 {
            public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

            ContextHolderFactory() {
                super(2);
            }

            public final ContextHolder create(Scope scope, ParametersHolder parametersHolder) {
                // Resolves Context through the generic get rather than androidContext(), so the
                // holder wraps whatever object the container has registered as Context.
                return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class TranslationDataSourceFactory extends Lambda implements Function2 {
            public static final TranslationDataSourceFactory INSTANCE = new TranslationDataSourceFactory();

            TranslationDataSourceFactory() {
                super(2);
            }

            public final TranslationDataSource create(Scope scope, ParametersHolder parametersHolder) {
                // Reads the Context out of a fresh ContextHolder. Only the Context is kept.
                Context context = ((ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null)).getContext();
                GameDatabase database = (GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null);
                // The constructor receives the database first and the context second, the reverse
                // of the order in which they were resolved.
                return new TranslationDataSource(database, context);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class TranslationRepositoryFactory extends Lambda implements Function2 {
            public static final TranslationRepositoryFactory INSTANCE = new TranslationRepositoryFactory();

            TranslationRepositoryFactory() {
                super(2);
            }

            public final TranslationRepository create(Scope scope, ParametersHolder parametersHolder) {
                // Each call builds a new TranslationDataSource, because that definition is a
                // factory.
                return new TranslationRepository((TranslationDataSource) scope.get(Reflection.getOrCreateKotlinClass(TranslationDataSource.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class TranslationViewModelFactory extends Lambda implements Function2 {
            public static final TranslationViewModelFactory INSTANCE = new TranslationViewModelFactory();

            TranslationViewModelFactory() {
                super(2);
            }

            public final TranslationViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Reads the first caller parameter as a String. The lookup fails if no parameters
                // were passed, and a non-String value throws ClassCastException at this cast.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                TranslationRepository repository = (TranslationRepository) scope.get(Reflection.getOrCreateKotlinClass(TranslationRepository.class), null, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                // Resolves a new SoundTranslatedRunner for this view model, backed by the shared
                // CounterHelper.
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                return new TranslationViewModel(param, repository, isSoundTranslated);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class NoArgViewModelFactory extends Lambda implements Function2 {
            public static final NoArgViewModelFactory INSTANCE = new NoArgViewModelFactory();

            NoArgViewModelFactory() {
                super(2);
            }

            public final NoArgViewModel create(Scope scope, ParametersHolder parametersHolder) {
                return new NoArgViewModel();
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class MinigamesViewModelFactory extends Lambda implements Function2 {
            public static final MinigamesViewModelFactory INSTANCE = new MinigamesViewModelFactory();

            MinigamesViewModelFactory() {
                super(2);
            }

            public final MinigamesViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // WorldRepository is cached, so every MinigamesViewModel reads the same
                // repository.
                return new MinigamesViewModel((WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class LocaleProviderFactory extends Lambda implements Function2 {
            public static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

            LocaleProviderFactory() {
                super(2);
            }

            /**
             * Returned as LocaleProvider, the only type this definition is indexed under. A lookup
             * of LanguageProvider itself would not match it.
             */
            public final LocaleProvider create(Scope scope, ParametersHolder parametersHolder) {
                // A new LanguageProvider per lookup, built over the Application.
                return new LanguageProvider(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class FeatureFlagFactory extends Lambda implements Function2 {
            public static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();

            FeatureFlagFactory() {
                super(2);
            }

            /**
             * Returned as FeatureFlag, the only type this definition is indexed under.
             */
            public final FeatureFlag create(Scope scope, ParametersHolder parametersHolder) {
                // A new ContextFlagProvider per lookup, built from the Application.
                return new ContextFlagProvider(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SongProviderFactory extends Lambda implements Function2 {
            public static final SongProviderFactory INSTANCE = new SongProviderFactory();

            SongProviderFactory() {
                super(2);
            }

            /**
             * Uses no dependencies. Each lookup of the named SongProvider definition returns a new
             * ThemeProvider with the main theme.
             */
            public final SongProvider create(Scope scope, ParametersHolder parametersHolder) {
                return new ThemeProvider(null, 1, null);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class MusicRepositoryFactory extends Lambda implements Function2 {
            public static final MusicRepositoryFactory INSTANCE = new MusicRepositoryFactory();

            MusicRepositoryFactory() {
                super(2);
            }

            public final MusicRepository create(Scope scope, ParametersHolder parametersHolder) {
                // Player types are passed in a fixed order: looping first, single-shot second,
                // asset third. Reordering this list changes what MusicRepository receives.
                List playerTypes = CollectionsKt.listOf(new PlayerType[]{PlayerType.LoopingType.INSTANCE, PlayerType.SingleShotType.INSTANCE, PlayerType.AssetType.INSTANCE});
                LocaleProvider languageSource = (LocaleProvider) scope.get(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope);
                FeatureFlag flagSource = (FeatureFlag) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, null);
                SongProvider songProvider = (SongProvider) scope.get(Reflection.getOrCreateKotlinClass(SongProvider.class), QualifierKt.named("MAIN_MUSIC_CONFIG"), null);
                // The constructor order differs from the resolution order: list, locale provider,
                // song provider, application, feature flag.
                return new MusicRepository(playerTypes, languageSource, songProvider, application, flagSource);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class MusicObserverFactory extends Lambda implements Function2 {
            public static final MusicObserverFactory INSTANCE = new MusicObserverFactory();

            MusicObserverFactory() {
                super(2);
            }

            public final MusicObserver create(Scope scope, ParametersHolder parametersHolder) {
                // Index 0 must be a PlaybackConfig and index 1 a SongProvider. Swapping them
                // throws ClassCastException at these casts.
                PlaybackConfig playbackConfig = (PlaybackConfig) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(PlaybackConfig.class));
                SongProvider songProvider = (SongProvider) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(SongProvider.class));
                // Uses the generic get for Application where other factories use
                // androidApplication(scope); both read the Application from the container.
                // MusicRepository comes back as the cached singleton.
                return new MusicObserver((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playbackConfig,
                        (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null), songProvider);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class GameDatabaseFactory extends Lambda implements Function2 {
            public static final GameDatabaseFactory INSTANCE = new GameDatabaseFactory();

            GameDatabaseFactory() {
                super(2);
            }

            /**
             * Named process rather than create, but invoke calls it the same way.
             */
            public final GameDatabase process(Scope scope, ParametersHolder parametersHolder) {
                // Receives the container's Context. Because this definition is a singleton, this
                // call runs on the first GameDatabase lookup only.
                return GameDatabase.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return process((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class RatingStoreFactory extends Lambda implements Function2 {
            public static final RatingStoreFactory INSTANCE = new RatingStoreFactory();

            RatingStoreFactory() {
                super(2);
            }

            public final RatingStore create(Scope scope, ParametersHolder parametersHolder) {
                // The argument order is the shared preferences first, then the Application.
                return new RatingStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalImageProcessorFactory extends Lambda implements Function2 {
            public static final AnimalImageProcessorFactory INSTANCE = new AnimalImageProcessorFactory();

            AnimalImageProcessorFactory() {
                super(2);
            }

            public final AnimalImageProcessor create(Scope scope, ParametersHolder parametersHolder) {
                // Wraps the shared GameDatabase, so the single processor and the other database
                // consumers use one database object.
                return new AnimalImageProcessor((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class WorldRepositoryFactory extends Lambda implements Function2 {
            public static final WorldRepositoryFactory INSTANCE = new WorldRepositoryFactory();

            WorldRepositoryFactory() {
                super(2);
            }

            /**
             * Receives the singleton CoroutineScope built by CoroutineScopeFactory, so this
             * repository and any other consumer of CoroutineScope share one scope.
             */
            public final WorldRepository create(Scope scope, ParametersHolder parametersHolder) {
                // Three dependencies in order: the shared GameDatabase, the Application and the
                // shared CoroutineScope. The first WorldRepository lookup may therefore also
                // create GameDatabase and CoroutineScope.
                return new WorldRepository((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null),
                        ModuleExtKt.androidApplication(scope),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ProgressTrackerFactory extends Lambda implements Function2 {
            public static final ProgressTrackerFactory INSTANCE = new ProgressTrackerFactory();

            ProgressTrackerFactory() {
                super(2);
            }

            public final ProgressTracker create(Scope scope, ParametersHolder parametersHolder) {
                // Wraps the shared GameDatabase. It is resolved only by AnimalPartsUseCaseFactory.
                return new ProgressTracker((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ServiceManagerFactory extends Lambda implements Function2 {
            public static final ServiceManagerFactory INSTANCE = new ServiceManagerFactory();

            ServiceManagerFactory() {
                super(2);
            }

            public final ServiceManager create(Scope scope, ParametersHolder parametersHolder) {
                // No dependencies and no parameters.
                return new ServiceManager();
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class OfferRepositoryFactory extends Lambda implements Function2 {
            public static final OfferRepositoryFactory INSTANCE = new OfferRepositoryFactory();

            OfferRepositoryFactory() {
                super(2);
            }

            public final OfferRepository create(Scope scope, ParametersHolder parametersHolder) {
                // Gets the cached ServiceManager, so the first OfferRepository lookup also creates
                // the single ServiceManager.
                return new OfferRepository((ServiceManager) scope.get(Reflection.getOrCreateKotlinClass(ServiceManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class RecordStoreFactory extends Lambda implements Function2 {
            public static final RecordStoreFactory INSTANCE = new RecordStoreFactory();

            RecordStoreFactory() {
                super(2);
            }

            public final RecordStore create(Scope scope, ParametersHolder parametersHolder) {
                // Combines the two shared stores, GameDatabase and SharedPreferences. The first
                // RecordStore lookup can create either of them.
                return new RecordStore((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class CounterHelperFactory extends Lambda implements Function2 {
            public static final CounterHelperFactory INSTANCE = new CounterHelperFactory();

            CounterHelperFactory() {
                super(2);
            }

            public final CounterHelper create(Scope scope, ParametersHolder parametersHolder) {
                // CounterHelper takes only the Application.
                return new CounterHelper(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalPartsUseCaseFactory extends Lambda implements Function2 {
            public static final AnimalPartsUseCaseFactory INSTANCE = new AnimalPartsUseCaseFactory();

            AnimalPartsUseCaseFactory() {
                super(2);
            }

            /**
             * Each runner factory returns its object typed as SuspendRunner, so callers see only
             * that interface and pick the behaviour by name.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                return new AnimalPartsRunner((ProgressTracker) scope.get(Reflection.getOrCreateKotlinClass(ProgressTracker.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalSoundUseCaseFactory extends Lambda implements Function2 {
            public static final AnimalSoundUseCaseFactory INSTANCE = new AnimalSoundUseCaseFactory();

            AnimalSoundUseCaseFactory() {
                super(2);
            }

            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // AnimalSoundRunner over the shared CounterHelper.
                return new AnimalSoundRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class FeedbackUseCaseFactory extends Lambda implements Function2 {
            public static final FeedbackUseCaseFactory INSTANCE = new FeedbackUseCaseFactory();

            FeedbackUseCaseFactory() {
                super(2);
            }

            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // FeedbackRunner over the shared CounterHelper.
                return new FeedbackRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SoundTranslatedUseCaseFactory extends Lambda implements Function2 {
            public static final SoundTranslatedUseCaseFactory INSTANCE = new SoundTranslatedUseCaseFactory();

            SoundTranslatedUseCaseFactory() {
                super(2);
            }

            /** Reachable only with the "IsSoundTranslatedUc" qualifier. */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // SoundTranslatedRunner over the shared CounterHelper, built anew for each view
                // model that resolves this name.
                return new SoundTranslatedRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class CheckRecordUseCaseFactory extends Lambda implements Function2 {
            public static final CheckRecordUseCaseFactory INSTANCE = new CheckRecordUseCaseFactory();

            CheckRecordUseCaseFactory() {
                super(2);
            }

            /**
             * Reachable only with the "CheckNewRecordAndSaveUc" qualifier. It is used by
             * PriveTixViewModel.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // Wraps the shared RecordStore.
                return new CheckRecordRunner((RecordStore) scope.get(Reflection.getOrCreateKotlinClass(RecordStore.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class PriveTixUseCaseFactory extends Lambda implements Function2 {
            public static final PriveTixUseCaseFactory INSTANCE = new PriveTixUseCaseFactory();

            PriveTixUseCaseFactory() {
                super(2);
            }

            /** Reachable only with the "GetPriveTixAnimalsUc" qualifier. */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // Also built over the shared RecordStore, so this runner and CheckRecordRunner act
                // on the same store object.
                return new PriveTixRunner((RecordStore) scope.get(Reflection.getOrCreateKotlinClass(RecordStore.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class UpdateSuccessUseCaseFactory extends Lambda implements Function2 {
            public static final UpdateSuccessUseCaseFactory INSTANCE = new UpdateSuccessUseCaseFactory();

            UpdateSuccessUseCaseFactory() {
                super(2);
            }

            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                // UpdateSuccessRunner over the shared CounterHelper.
                return new UpdateSuccessRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class CanUserRateMapperFactory extends Lambda implements Function2 {
            public static final CanUserRateMapperFactory INSTANCE = new CanUserRateMapperFactory();

            CanUserRateMapperFactory() {
                super(2);
            }

            public final Mapper create(Scope scope, ParametersHolder parametersHolder) {
                // CanUserRateMapper over a RatingStore. RatingStore is a factory, so each mapper
                // gets its own store object, while the SharedPreferences behind them is shared.
                return new CanUserRateMapper((RatingStore) scope.get(Reflection.getOrCreateKotlinClass(RatingStore.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class GetOffersFactory extends Lambda implements Function2 {
            public static final GetOffersFactory INSTANCE = new GetOffersFactory();

            GetOffersFactory() {
                super(2);
            }

            public final GetOffersUseCase create(Scope scope, ParametersHolder parametersHolder) {
                // The repository is passed first and the ad manager second; both come from cached
                // singletons.
                return new GetOffersUseCase((OfferRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferRepository.class), null, null),
                        (InterstitialAdManager) scope.get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ResourceResolverFactory extends Lambda implements Function2 {
            public static final ResourceResolverFactory INSTANCE = new ResourceResolverFactory();

            ResourceResolverFactory() {
                super(2);
            }

            public final ResourceResolver create(Scope scope, ParametersHolder parametersHolder) {
                // Built from the Application only. As a singleton, the same resolver serves every
                // view model that uses it.
                return new ResourceResolver(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class InventoryViewModelFactory extends Lambda implements Function2 {
            public static final InventoryViewModelFactory INSTANCE = new InventoryViewModelFactory();

            InventoryViewModelFactory() {
                super(2);
            }

            public final InventoryViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Both dependencies are cached singletons resolved from the container.
                return new InventoryViewModel((WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null),
                        (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class OffersViewModelFactory extends Lambda implements Function2 {
            public static final OffersViewModelFactory INSTANCE = new OffersViewModelFactory();

            OffersViewModelFactory() {
                super(2);
            }

            public final OffersViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Trace of the first lookup in a fresh container. AnimalImageProcessor creates
                // GameDatabase. BillingManager then resolves Application, a new AnalyticsTracker,
                // and a ShopPurchaseManager as PurchaseListener, which creates WorldRepository and
                // CoroutineScope. It also resolves PurchasePrefs, which creates SharedPreferences,
                // and a second ShopPurchaseManager as BillingConfig. GetOffersUseCase then creates
                // OfferRepository, ServiceManager, InterstitialAdManager and ConsentManager.
                AnimalImageProcessor imageProcessor = (AnimalImageProcessor) scope.get(Reflection.getOrCreateKotlinClass(AnimalImageProcessor.class), null, null);
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                GetOffersUseCase getOffersUseCase = (GetOffersUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetOffersUseCase.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                // Passed in a different order than resolved: processor, use case, billing manager,
                // application.
                return new OffersViewModel(imageProcessor, getOffersUseCase, billingManager, application);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalViewModelFactory extends Lambda implements Function2 {
            public static final AnimalViewModelFactory INSTANCE = new AnimalViewModelFactory();

            AnimalViewModelFactory() {
                super(2);
            }

            public final AnimalViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Reuses the cached WorldRepository.
                return new AnimalViewModel((WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalQuizViewModelFactory extends Lambda implements Function2 {
            public static final AnimalQuizViewModelFactory INSTANCE = new AnimalQuizViewModelFactory();

            AnimalQuizViewModelFactory() {
                super(2);
            }

            public final AnimalQuizViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // The caller must pass the World first and a String second. A wrong type at either
                // index throws ClassCastException.
                World world = (World) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(World.class));
                String param = (String) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                Qualifier animalPartsQualifier = QualifierKt.named("getAnimalPartsUc");
                // Four runners are resolved by name, each a new object: parts over
                // ProgressTracker, and sound, feedback and success count over the shared
                // CounterHelper.
                SuspendRunner animalParts = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalPartsQualifier, null);
                Qualifier animalSoundQualifier = QualifierKt.named("getAnimalSoundUc");
                SuspendRunner animalSound = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalSoundQualifier, null);
                Qualifier feedbackQualifier = QualifierKt.named("getFeedbackUc");
                SuspendRunner feedback = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), feedbackQualifier, null);
                Qualifier updateSuccessQualifier = QualifierKt.named("updateSuccessCountUc");
                SuspendRunner updateSuccessCount = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), updateSuccessQualifier, null);
                // Constructor order: world, string, resolver, then the four runners in the order
                // resolved.
                return new AnimalQuizViewModel(world, param, resourceResolver, animalParts, animalSound, feedback, updateSuccessCount);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SoundTranslationViewModelFactory extends Lambda implements Function2 {
            public static final SoundTranslationViewModelFactory INSTANCE = new SoundTranslationViewModelFactory();

            SoundTranslationViewModelFactory() {
                super(2);
            }

            public final SoundTranslationViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // One String parameter at index 0.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                return new SoundTranslationViewModel(param, isSoundTranslated);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class RatingViewModelFactory extends Lambda implements Function2 {
            public static final RatingViewModelFactory INSTANCE = new RatingViewModelFactory();

            RatingViewModelFactory() {
                super(2);
            }

            public final RateAlertViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // String at index 0. It is passed last to the constructor.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                // BillingManager is the shared singleton, the same one OffersViewModel and
                // ShopViewModel receive.
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                Qualifier canUserRateQualifier = QualifierKt.named("CanUserRateUc");
                // Looks up the Mapper type, not SuspendRunner, under this name. Only the
                // CanUserRateMapperFactory definition matches.
                Mapper canUserRate = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), canUserRateQualifier, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                // Constructor order: sound runner, rate mapper, billing manager, string.
                return new RateAlertViewModel(isSoundTranslated, canUserRate, billingManager, param);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class HabitatViewModelFactory extends Lambda implements Function2 {
            public static final HabitatViewModelFactory INSTANCE = new HabitatViewModelFactory();

            HabitatViewModelFactory() {
                super(2);
            }

            public final HabitatViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // String at index 0. It is passed second to the constructor, after the
                // Application.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                Application application = ModuleExtKt.androidApplication(scope);
                Qualifier feedbackQualifier = QualifierKt.named("getFeedbackUc");
                SuspendRunner feedback = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), feedbackQualifier, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                Qualifier updateSuccessQualifier = QualifierKt.named("updateSuccessCountUc");
                SuspendRunner updateSuccessCount = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), updateSuccessQualifier, null);
                return new HabitatViewModel(application, param, feedback, isSoundTranslated, updateSuccessCount);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class DetailsInventoryViewModelFactory extends Lambda implements Function2 {
            public static final DetailsInventoryViewModelFactory INSTANCE = new DetailsInventoryViewModelFactory();

            DetailsInventoryViewModelFactory() {
                super(2);
            }

            public final DetailsInventoryViewModel create(Scope scope, ParametersHolder parametersHolder) {
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                // Read through Number and converted with intValue(). For parameters ("x", 4, "y")
                // this gives param "x", intValue 4 and extraParam "y". A null at index 1 throws
                // NullPointerException here.
                int intValue = ((Number) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                String extraParam = (String) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
                Qualifier animalSoundQualifier = QualifierKt.named("getAnimalSoundUc");
                SuspendRunner animalSound = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalSoundQualifier, null);
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                // Evaluated once with the container's Context, so the flag is fixed for the life
                // of this view model instance.
                boolean deviceFlag = DeviceUtils.isEnabled(ModuleExtKt.androidContext(scope));
                return new DetailsInventoryViewModel(param, intValue, extraParam, animalSound, resourceResolver, deviceFlag);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class PriveTixViewModelFactory extends Lambda implements Function2 {
            public static final PriveTixViewModelFactory INSTANCE = new PriveTixViewModelFactory();

            PriveTixViewModelFactory() {
                super(2);
            }

            public final PriveTixViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // String at index 0.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                Qualifier priveTixQualifier = QualifierKt.named("GetPriveTixAnimalsUc");
                SuspendRunner priveTix = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), priveTixQualifier, null);
                Qualifier checkNewRecordQualifier = QualifierKt.named("CheckNewRecordAndSaveUc");
                SuspendRunner checkNewRecord = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), checkNewRecordQualifier, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                // Comes from the scope, not from the caller parameters. The lookup throws if the
                // scope cannot supply a SavedStateHandle.
                SavedStateHandle handle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                // Constructor order: priveTix runner, record runner, sound runner, string,
                // resolver, handle.
                return new PriveTixViewModel(priveTix, checkNewRecord, isSoundTranslated, param, resourceResolver, handle);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SharedPreferencesFactory extends Lambda implements Function2 {
            public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

            SharedPreferencesFactory() {
                super(2);
            }

            public final SharedPreferences create(Scope scope, ParametersHolder parametersHolder) {
                // Uses the default preferences for the Application. It is cached as a singleton,
                // so this call runs on first lookup only.
                return PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnalyticsTrackerFactory extends Lambda implements Function2 {
            public static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();

            AnalyticsTrackerFactory() {
                super(2);
            }

            public final Tracker create(Scope scope, ParametersHolder parametersHolder) {
                // Context is resolved through the generic get, and the object is returned as the
                // Tracker interface.
                return new AnalyticsTracker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class BillingConfigFactory extends Lambda implements Function2 {
            public static final BillingConfigFactory INSTANCE = new BillingConfigFactory();

            BillingConfigFactory() {
                super(2);
            }

            public final BillingConfig create(Scope scope, ParametersHolder parametersHolder) {
                // Builds a ShopPurchaseManager over the Application and the shared
                // WorldRepository, exposed as BillingConfig.
                return new ShopPurchaseManager((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class PurchaseListenerFactory extends Lambda implements Function2 {
            public static final PurchaseListenerFactory INSTANCE = new PurchaseListenerFactory();

            PurchaseListenerFactory() {
                super(2);
            }

            /**
             * Each lookup of PurchaseListener returns a new ShopPurchaseManager.
             */
            public final PurchaseListener create(Scope scope, ParametersHolder parametersHolder) {
                // Same construction as BillingConfigFactory, but it comes from a separate
                // definition and is returned as PurchaseListener.
                return new ShopPurchaseManager((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class PurchasePrefsFactory extends Lambda implements Function2 {
            public static final PurchasePrefsFactory INSTANCE = new PurchasePrefsFactory();

            PurchasePrefsFactory() {
                super(2);
            }

            public final PurchasePrefs create(Scope scope, ParametersHolder parametersHolder) {
                // Wraps the shared SharedPreferences.
                return new PurchasePrefs((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class BillingManagerFactory extends Lambda implements Function2 {
            public static final BillingManagerFactory INSTANCE = new BillingManagerFactory();

            BillingManagerFactory() {
                super(2);
            }

            public final BillingManager create(Scope scope, ParametersHolder parametersHolder) {
                // Arguments are resolved left to right: Application, Tracker, PurchaseListener,
                // PurchasePrefs, BillingConfig. The last four are factory definitions, so their
                // objects are made at this point and kept only by the singleton.
                return new BillingManager((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (Tracker) scope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null),
                        (PurchaseListener) scope.get(Reflection.getOrCreateKotlinClass(PurchaseListener.class), null, null),
                        (PurchasePrefs) scope.get(Reflection.getOrCreateKotlinClass(PurchasePrefs.class), null, null),
                        (BillingConfig) scope.get(Reflection.getOrCreateKotlinClass(BillingConfig.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ShopViewModelFactory extends Lambda implements Function2 {
            public static final ShopViewModelFactory INSTANCE = new ShopViewModelFactory();

            ShopViewModelFactory() {
                super(2);
            }

            public final ShopViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // String at index 0, passed first to the constructor.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                OfferRepository repository = (OfferRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferRepository.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                // A new SoundTranslatedRunner per ShopViewModel, over the shared CounterHelper.
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                return new ShopViewModel(param, billingManager, repository, isSoundTranslated, application);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }
    }
}
