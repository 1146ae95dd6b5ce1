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

public abstract class AppModule {

    /**
     * The false argument means the module's singletons are not built eagerly at startup. Each
     * singleton is built on its first lookup and then cached. The module is built once, when the
     * class is loaded, and the declaration lambda runs at that point.
     */
    private static final Module appModule = ModuleDSLKt.module(false, ModuleDefinitions.INSTANCE);

    /**
     * Returns the same Module instance on every call. Loading it into Koin more than once
     * registers the same definitions again.
     */
    public static final Module getAppModule() {
        return appModule;
    }

    /**
     * Declares every single, factory and view model definition of the application module.
     */
    static final class ModuleDefinitions extends Lambda implements Function1 {
        public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

        ModuleDefinitions() {
            super(1);
        }

        /**
         * Registers every definition on the given module. Each block builds a BeanDefinition from
         * these parts: the scope qualifier, the primary type, an optional name qualifier, the
         * creation lambda, the kind, and a list of secondary types. It wraps the definition in a
         * single or factory instance factory and indexes it under its primary type. Declaration
         * order does not have to follow dependency order. The scope.get calls inside the creation
         * lambdas run only when an instance is requested, which is why TranslationDataSource can
         * be declared before the GameDatabase it needs.
         */
        public final void declareModules(Module module) {
            DatabaseFactory dbfactory = DatabaseFactory.INSTANCE;
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            // Every definition is attached to the root scope qualifier, so all of them live in the
            // root scope rather than in a narrower scope.
            Qualifier rootQualifier = scopeRegistry.getRootScopeQualifier();
            Kind singleton = Kind.Singleton;
            // Every secondary-type list in this module is empty, so each definition can be
            // resolved only by its primary type. For example, the LanguageProvider instance is
            // reachable only as LocaleProvider, and the ShopPurchaseManager instance only as
            // BillingConfig.
            List emptyList = CollectionsKt.emptyList();
            // Singleton kind: the SingleInstanceFactory runs the lambda once and hands the same
            // CoroutineScope to every consumer. WorldRepository receives this shared scope.
            BeanDefinition singlerBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, dbfactory, singleton, emptyList);
            SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(singlerBeanDefinition);
            module.indexPrimaryType(singleInstanceFactory);
            // Singletons are queued for eager creation when the module is created at start
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleInstanceFactory);
            }
            new Pair(module, singleInstanceFactory);
            AudioEngineFactory audioEngineFactory = AudioEngineFactory.INSTANCE;
            Qualifier rootQualifier2 = scopeRegistry.getRootScopeQualifier();
            List emptyList2 = CollectionsKt.emptyList();
            // Singleton. InterstitialAdManager below resolves this ConsentManager, so both share
            // one instance.
            BeanDefinition singleBeanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ConsentManager.class), null, audioEngineFactory, singleton, emptyList2);
            SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(singleBeanDefinition2);
            module.indexPrimaryType(singleInstanceFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleInstanceFactory2);
            }
            new Pair(module, singleInstanceFactory2);
            SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
            Qualifier rootQualifier6 = scopeRegistry.getRootScopeQualifier();
            List emptyList6 = CollectionsKt.emptyList();
            // Singleton. GetOffersUseCase resolves it on each creation, so every use case instance
            // shares this one manager.
            BeanDefinition singleBeanDefinition6 = new BeanDefinition(rootQualifier6, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, settingsFactory, singleton, emptyList6);
            SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(singleBeanDefinition6);
            module.indexPrimaryType(singleInstanceFactory6);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(singleInstanceFactory6);
            }
            new Pair(module, singleInstanceFactory6);
            ContextProviderFactory contextProviderFactory = ContextProviderFactory.INSTANCE;
            Qualifier rootQualifier7 = scopeRegistry.getRootScopeQualifier();
            // Factory kind: FactoryInstanceFactory runs the creation lambda on every lookup, so
            // each consumer gets a fresh ContextHolder. Factories are indexed but never queued for
            // creation at start, which is why these blocks have no createdAtStart check.
            Kind factory = Kind.Factory;
            List emptyList7 = CollectionsKt.emptyList();
            BeanDefinition factoryBeanDefinition = new BeanDefinition(rootQualifier7, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextProviderFactory, factory, emptyList7);
            FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
            module.indexPrimaryType(factoryInstanceFactory);
            new Pair(module, factoryInstanceFactory);
            ContextualTranslatorFactory contextualTranslatorFactory = ContextualTranslatorFactory.INSTANCE;
            Qualifier rootQualifier8 = scopeRegistry.getRootScopeQualifier();
            List emptyList8 = CollectionsKt.emptyList();
            // Factory. Each TranslationDataSource is new, but the GameDatabase inside it is the
            // shared singleton.
            BeanDefinition factoryBeanDefinition2 = new BeanDefinition(rootQualifier8, Reflection.getOrCreateKotlinClass(TranslationDataSource.class), null, contextualTranslatorFactory, factory, emptyList8);
            FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(factoryBeanDefinition2);
            module.indexPrimaryType(factoryInstanceFactory2);
            new Pair(module, factoryInstanceFactory2);
            TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
            Qualifier rootQualifier9 = scopeRegistry.getRootScopeQualifier();
            List emptyList9 = CollectionsKt.emptyList();
            BeanDefinition factoryBeanDefinition3 = new BeanDefinition(rootQualifier9, Reflection.getOrCreateKotlinClass(TranslationRepository.class), null, trackerFactory, factory, emptyList9);
            FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(factoryBeanDefinition3);
            module.indexPrimaryType(factoryInstanceFactory3);
            new Pair(module, factoryInstanceFactory3);
            TranslationViewModelFactory translationViewModelFactory = TranslationViewModelFactory.INSTANCE;
            Qualifier rootQualifier10 = scopeRegistry.getRootScopeQualifier();
            List emptyList10 = CollectionsKt.emptyList();
            // Callers must supply one String parameter when requesting this view model. See
            // TranslationViewModelFactory.
            BeanDefinition factoryBeanDefinition4 = new BeanDefinition(rootQualifier10, Reflection.getOrCreateKotlinClass(TranslationViewModel.class), null, translationViewModelFactory, factory, emptyList10);
            FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(factoryBeanDefinition4);
            module.indexPrimaryType(factoryInstanceFactory4);
            new Pair(module, factoryInstanceFactory4);
            ViewModelBaseFactory vmbasefactory = ViewModelBaseFactory.INSTANCE;
            Qualifier rootQualifier11 = scopeRegistry.getRootScopeQualifier();
            List emptyList11 = CollectionsKt.emptyList();
            BeanDefinition factoryf13 = new BeanDefinition(rootQualifier11, Reflection.getOrCreateKotlinClass(NoArgViewModel.class), null, vmbasefactory, factory, emptyList11);
            FactoryInstanceFactory factory6 = new FactoryInstanceFactory(factoryf13);
            module.indexPrimaryType(factory6);
            new Pair(module, factory6);
            StatsViewModelFactory statsViewModelFactory = StatsViewModelFactory.INSTANCE;
            Qualifier rootQualifier16 = scopeRegistry.getRootScopeQualifier();
            List emptyList16 = CollectionsKt.emptyList();
            BeanDefinition factoryStats = new BeanDefinition(rootQualifier16, Reflection.getOrCreateKotlinClass(MinigamesViewModel.class), null, statsViewModelFactory, factory, emptyList16);
            FactoryInstanceFactory statsFactory = new FactoryInstanceFactory(factoryStats);
            module.indexPrimaryType(statsFactory);
            new Pair(module, statsFactory);
            ApplicationServiceFactory applicationService = ApplicationServiceFactory.INSTANCE;
            Qualifier rootQualifier17 = scopeRegistry.getRootScopeQualifier();
            List emptyList17 = CollectionsKt.emptyList();
            BeanDefinition languageBean = new BeanDefinition(rootQualifier17, Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, applicationService, factory, emptyList17);
            FactoryInstanceFactory languageSource = new FactoryInstanceFactory(languageBean);
            module.indexPrimaryType(languageSource);
            new Pair(module, languageSource);
            ApplicationRepositoryFactory applicationRepoFactory = ApplicationRepositoryFactory.INSTANCE;
            Qualifier rootQualifier18 = scopeRegistry.getRootScopeQualifier();
            List emptyList18 = CollectionsKt.emptyList();
            BeanDefinition flagBean = new BeanDefinition(rootQualifier18, Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, applicationRepoFactory, factory, emptyList18);
            FactoryInstanceFactory flagSource = new FactoryInstanceFactory(flagBean);
            module.indexPrimaryType(flagSource);
            new Pair(module, flagSource);
            // SongProvider is registered under this name, so it is keyed by type plus name rather
            // than by type alone; MusicRepository's definition asks for it by the same name.
            Qualifier namedQualifier = QualifierKt.named("MAIN_MUSIC_CONFIG");
            DefaultCacheFactory defaultCacheFactory = DefaultCacheFactory.INSTANCE;
            Qualifier rootQualifier19 = scopeRegistry.getRootScopeQualifier();
            List emptyList19 = CollectionsKt.emptyList();
            BeanDefinition defaultCacheBean = new BeanDefinition(rootQualifier19, Reflection.getOrCreateKotlinClass(SongProvider.class), namedQualifier, defaultCacheFactory, factory, emptyList19);
            FactoryInstanceFactory cacheFactory = new FactoryInstanceFactory(defaultCacheBean);
            module.indexPrimaryType(cacheFactory);
            new Pair(module, cacheFactory);
            SingleMusicListFactory musicRepoFactory = SingleMusicListFactory.INSTANCE;
            Qualifier rootQualifier20 = scopeRegistry.getRootScopeQualifier();
            List emptyList20 = CollectionsKt.emptyList();
            // Singleton. The LocaleProvider, FeatureFlag and SongProvider it resolves are factory
            // definitions, but this repository keeps the instances it received at first creation
            // for its whole lifetime.
            BeanDefinition musicRepoBean = new BeanDefinition(rootQualifier20, Reflection.getOrCreateKotlinClass(MusicRepository.class), null, musicRepoFactory, singleton, emptyList20);
            SingleInstanceFactory repoFactory = new SingleInstanceFactory(musicRepoBean);
            module.indexPrimaryType(repoFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(repoFactory);
            }
            new Pair(module, repoFactory);
            MusicObserverFactory musicObserverFactory = MusicObserverFactory.INSTANCE;
            Qualifier rootQualifier21 = scopeRegistry.getRootScopeQualifier();
            List emptyList21 = CollectionsKt.emptyList();
            // Factory that reads two call-site parameters. Every MusicObserver is new, but all of
            // them share the single MusicRepository.
            BeanDefinition observerBean = new BeanDefinition(rootQualifier21, Reflection.getOrCreateKotlinClass(MusicObserver.class), null, musicObserverFactory, factory, emptyList21);
            FactoryInstanceFactory observerFactory = new FactoryInstanceFactory(observerBean);
            module.indexPrimaryType(observerFactory);
            new Pair(module, observerFactory);
            AudioPlayerFactory audioPlayerFactory = AudioPlayerFactory.INSTANCE;
            Qualifier rootQualifier22 = scopeRegistry.getRootScopeQualifier();
            List emptyList22 = CollectionsKt.emptyList();
            // Singleton created through AudioPlayerFactory. GameDatabase is pulled by
            // TranslationDataSource, AnimalImageProcessor, WorldRepository, ProgressTracker and
            // RecordStore, so all of them share one instance.
            BeanDefinition gameDbBean = new BeanDefinition(rootQualifier22, Reflection.getOrCreateKotlinClass(GameDatabase.class), null, audioPlayerFactory, singleton, emptyList22);
            SingleInstanceFactory gameDbFactory = new SingleInstanceFactory(gameDbBean);
            module.indexPrimaryType(gameDbFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(gameDbFactory);
            }
            new Pair(module, gameDbFactory);
            SharedPreferencesStoreFactory sharedPreferencesStore = SharedPreferencesStoreFactory.INSTANCE;
            Qualifier rootQualifier23 = scopeRegistry.getRootScopeQualifier();
            List emptyList23 = CollectionsKt.emptyList();
            // Factory. Each RatingStore is new, but all of them read the single SharedPreferences
            // instance.
            BeanDefinition ratingStoreBean = new BeanDefinition(rootQualifier23, Reflection.getOrCreateKotlinClass(RatingStore.class), null, sharedPreferencesStore, factory, emptyList23);
            FactoryInstanceFactory ratingStoreFactory = new FactoryInstanceFactory(ratingStoreBean);
            module.indexPrimaryType(ratingStoreFactory);
            new Pair(module, ratingStoreFactory);
            SoundPlayerFactory soundPlayerFactory = SoundPlayerFactory.INSTANCE;
            Qualifier rootQualifier24 = scopeRegistry.getRootScopeQualifier();
            List emptyList24 = CollectionsKt.emptyList();
            BeanDefinition imageProcessorBean = new BeanDefinition(rootQualifier24, Reflection.getOrCreateKotlinClass(AnimalImageProcessor.class), null, soundPlayerFactory, singleton, emptyList24);
            SingleInstanceFactory imageProcessorFactory = new SingleInstanceFactory(imageProcessorBean);
            module.indexPrimaryType(imageProcessorFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(imageProcessorFactory);
            }
            new Pair(module, imageProcessorFactory);
            SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
            Qualifier rootQualifier25 = scopeRegistry.getRootScopeQualifier();
            List emptyList25 = CollectionsKt.emptyList();
            // Singleton shared by MinigamesViewModel, InventoryViewModel, AnimalViewModel and
            // ShopPurchaseManager.
            BeanDefinition repoBean = new BeanDefinition(rootQualifier25, Reflection.getOrCreateKotlinClass(WorldRepository.class), null, sessionManagerFactory, singleton, emptyList25);
            SingleInstanceFactory repoFactoryInstance = new SingleInstanceFactory(repoBean);
            module.indexPrimaryType(repoFactoryInstance);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(repoFactoryInstance);
            }
            new Pair(module, repoFactoryInstance);
            ProgressTrackerFactory progressTrackerFactory = ProgressTrackerFactory.INSTANCE;
            Qualifier rootQualifier26 = scopeRegistry.getRootScopeQualifier();
            List emptyList26 = CollectionsKt.emptyList();
            BeanDefinition trackerBean = new BeanDefinition(rootQualifier26, Reflection.getOrCreateKotlinClass(ProgressTracker.class), null, progressTrackerFactory, singleton, emptyList26);
            SingleInstanceFactory trackerFactory2 = new SingleInstanceFactory(trackerBean);
            module.indexPrimaryType(trackerFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(trackerFactory2);
            }
            new Pair(module, trackerFactory2);
            ServiceManagerFactory serviceManagerFactory = ServiceManagerFactory.INSTANCE;
            Qualifier rootQualifier27 = scopeRegistry.getRootScopeQualifier();
            List emptyList27 = CollectionsKt.emptyList();
            BeanDefinition serviceManagerBean = new BeanDefinition(rootQualifier27, Reflection.getOrCreateKotlinClass(ServiceManager.class), null, serviceManagerFactory, singleton, emptyList27);
            SingleInstanceFactory serviceManagerFactory2 = new SingleInstanceFactory(serviceManagerBean);
            module.indexPrimaryType(serviceManagerFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(serviceManagerFactory2);
            }
            new Pair(module, serviceManagerFactory2);
            OfferRepositoryFactory offerRepositoryFactory = OfferRepositoryFactory.INSTANCE;
            Qualifier rootQualifier28 = scopeRegistry.getRootScopeQualifier();
            List emptyList28 = CollectionsKt.emptyList();
            // Singleton built on the singleton ServiceManager. GetOffersUseCase and ShopViewModel
            // both resolve this same repository.
            BeanDefinition offerRepositoryBean = new BeanDefinition(rootQualifier28, Reflection.getOrCreateKotlinClass(OfferRepository.class), null, offerRepositoryFactory, singleton, emptyList28);
            SingleInstanceFactory offerRepositoryFactory2 = new SingleInstanceFactory(offerRepositoryBean);
            module.indexPrimaryType(offerRepositoryFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(offerRepositoryFactory2);
            }
            new Pair(module, offerRepositoryFactory2);
            ProgressStoreFactory progressStoreFactory = ProgressStoreFactory.INSTANCE;
            Qualifier rootQualifier29 = scopeRegistry.getRootScopeQualifier();
            List emptyList29 = CollectionsKt.emptyList();
            // Singleton shared by the runners registered under "CheckNewRecordAndSaveUc" and
            // "GetPriveTixAnimalsUc".
            BeanDefinition progressStoreBean = new BeanDefinition(rootQualifier29, Reflection.getOrCreateKotlinClass(RecordStore.class), null, progressStoreFactory, singleton, emptyList29);
            SingleInstanceFactory progressStoreFactory2 = new SingleInstanceFactory(progressStoreBean);
            module.indexPrimaryType(progressStoreFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(progressStoreFactory2);
            }
            new Pair(module, progressStoreFactory2);
            SessionGatewayFactory sessionGatewayFactory = SessionGatewayFactory.INSTANCE;
            Qualifier rootQualifier30 = scopeRegistry.getRootScopeQualifier();
            List emptyList30 = CollectionsKt.emptyList();
            // Singleton shared by the runners under "getAnimalSoundUc", "getFeedbackUc",
            // "IsSoundTranslatedUc" and "updateSuccessCountUc". Any state those runners keep
            // through CounterHelper is therefore common to all of them.
            BeanDefinition sessionGatewayBean = new BeanDefinition(rootQualifier30, Reflection.getOrCreateKotlinClass(CounterHelper.class), null, sessionGatewayFactory, singleton, emptyList30);
            SingleInstanceFactory sessionGatewayFactory2 = new SingleInstanceFactory(sessionGatewayBean);
            module.indexPrimaryType(sessionGatewayFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(sessionGatewayFactory2);
            }
            new Pair(module, sessionGatewayFactory2);
            // Seven SuspendRunner definitions follow, all with the same primary type. Only the
            // name qualifier tells them apart, so every lookup must pass the matching string. The
            // strings are repeated verbatim inside the view-model factories, and renaming one side
            // alone breaks resolution for that runner.
            Qualifier getPartsUcQualifier = QualifierKt.named("getAnimalPartsUc");
            AnimalPartsUseCaseFactory animalPartsUseCaseFactory = AnimalPartsUseCaseFactory.INSTANCE;
            Qualifier rootQualifier31 = scopeRegistry.getRootScopeQualifier();
            List emptyList31 = CollectionsKt.emptyList();
            // Factory. Each lookup builds a new AnimalPartsRunner over the singleton
            // ProgressTracker.
            BeanDefinition getEggsBean = new BeanDefinition(rootQualifier31, Reflection.getOrCreateKotlinClass(SuspendRunner.class), getPartsUcQualifier, animalPartsUseCaseFactory, factory, emptyList31);
            FactoryInstanceFactory getEggsFactory2 = new FactoryInstanceFactory(getEggsBean);
            module.indexPrimaryType(getEggsFactory2);
            new Pair(module, getEggsFactory2);
            Qualifier getAnimalSoundUc = QualifierKt.named("getAnimalSoundUc");
            AnimalSoundUseCaseFactory useCaseFactory = AnimalSoundUseCaseFactory.INSTANCE;
            Qualifier capacitySoundHead = scopeRegistry.getRootScopeQualifier();
            List capacityList = CollectionsKt.emptyList();
            BeanDefinition capacityBean = new BeanDefinition(capacitySoundHead, Reflection.getOrCreateKotlinClass(SuspendRunner.class), getAnimalSoundUc, useCaseFactory, factory, capacityList);
            FactoryInstanceFactory capacityFactory = new FactoryInstanceFactory(capacityBean);
            module.indexPrimaryType(capacityFactory);
            new Pair(module, capacityFactory);
            Qualifier getFeedbackUc = QualifierKt.named("getFeedbackUc");
            FeedbackUseCaseFactory feedbackUseCaseFactory = FeedbackUseCaseFactory.INSTANCE;
            Qualifier rootLeft = scopeRegistry.getRootScopeQualifier();
            List rightList = CollectionsKt.emptyList();
            BeanDefinition leftBean = new BeanDefinition(rootLeft, Reflection.getOrCreateKotlinClass(SuspendRunner.class), getFeedbackUc, feedbackUseCaseFactory, factory, rightList);
            FactoryInstanceFactory rightFactory = new FactoryInstanceFactory(leftBean);
            module.indexPrimaryType(rightFactory);
            new Pair(module, rightFactory);
            // This name is looked up by five view-model factories: TranslationViewModel,
            // SoundTranslationViewModel, RateAlertViewModel, HabitatViewModel,
            // PriveTixViewModel and ShopViewModel use it. That makes it the most widely shared
            // qualifier here.
            Qualifier topLevel = QualifierKt.named("IsSoundTranslatedUc");
            CountUseCaseFactory countUseCaseFactory = CountUseCaseFactory.INSTANCE;
            Qualifier capFeedHead = scopeRegistry.getRootScopeQualifier();
            List capFeedList = CollectionsKt.emptyList();
            BeanDefinition topBean = new BeanDefinition(capFeedHead, Reflection.getOrCreateKotlinClass(SuspendRunner.class), topLevel, countUseCaseFactory, factory, capFeedList);
            FactoryInstanceFactory topFactory = new FactoryInstanceFactory(topBean);
            module.indexPrimaryType(topFactory);
            new Pair(module, topFactory);
            Qualifier checkRecordUc = QualifierKt.named("CheckNewRecordAndSaveUc");
            CheckRecordUseCaseFactory checkRecordUseCaseFactory = CheckRecordUseCaseFactory.INSTANCE;
            Qualifier progressHead = scopeRegistry.getRootScopeQualifier();
            List progressList = CollectionsKt.emptyList();
            BeanDefinition checkBean = new BeanDefinition(progressHead, Reflection.getOrCreateKotlinClass(SuspendRunner.class), checkRecordUc, checkRecordUseCaseFactory, factory, progressList);
            FactoryInstanceFactory checkFactory = new FactoryInstanceFactory(checkBean);
            module.indexPrimaryType(checkFactory);
            new Pair(module, checkFactory);
            Qualifier getPriveTixUc = QualifierKt.named("GetPriveTixAnimalsUc");
            StreakUseCaseFactory streakUseCaseFactory = StreakUseCaseFactory.INSTANCE;
            Qualifier streakHead = scopeRegistry.getRootScopeQualifier();
            List streakList = CollectionsKt.emptyList();
            BeanDefinition streakBean = new BeanDefinition(streakHead, Reflection.getOrCreateKotlinClass(SuspendRunner.class), getPriveTixUc, streakUseCaseFactory, factory, streakList);
            FactoryInstanceFactory streakFactory = new FactoryInstanceFactory(streakBean);
            module.indexPrimaryType(streakFactory);
            new Pair(module, streakFactory);
            Qualifier updateSuccessUc = QualifierKt.named("updateSuccessCountUc");
            UpdateSuccessUseCaseFactory updateRecordFactory = UpdateSuccessUseCaseFactory.INSTANCE;
            Qualifier successHead = scopeRegistry.getRootScopeQualifier();
            List successList = CollectionsKt.emptyList();
            BeanDefinition successBean = new BeanDefinition(successHead, Reflection.getOrCreateKotlinClass(SuspendRunner.class), updateSuccessUc, updateRecordFactory, factory, successList);
            FactoryInstanceFactory successFactory = new FactoryInstanceFactory(successBean);
            module.indexPrimaryType(successFactory);
            new Pair(module, successFactory);
            // Registered as Mapper, not SuspendRunner. Lookups must combine the Mapper type with
            // this name; RateAlertViewModelFactory does so.
            Qualifier canUserRateUc = QualifierKt.named("CanUserRateUc");
            ReviewUseCaseFactory reviewUseCaseFactory = ReviewUseCaseFactory.INSTANCE;
            Qualifier topListHead = scopeRegistry.getRootScopeQualifier();
            List topListList = CollectionsKt.emptyList();
            BeanDefinition topListBean = new BeanDefinition(topListHead, Reflection.getOrCreateKotlinClass(Mapper.class), canUserRateUc, reviewUseCaseFactory, factory, topListList);
            FactoryInstanceFactory topListFactory = new FactoryInstanceFactory(topListBean);
            module.indexPrimaryType(topListFactory);
            new Pair(module, topListFactory);
            GetOffersFactory getOffersFactory = GetOffersFactory.INSTANCE;
            Qualifier offerHead = scopeRegistry.getRootScopeQualifier();
            List offerList = CollectionsKt.emptyList();
            BeanDefinition offerBean = new BeanDefinition(offerHead, Reflection.getOrCreateKotlinClass(GetOffersUseCase.class), null, getOffersFactory, factory, offerList);
            FactoryInstanceFactory offerFactory = new FactoryInstanceFactory(offerBean);
            module.indexPrimaryType(offerFactory);
            new Pair(module, offerFactory);
            SessionFactory sessionFactory = SessionFactory.INSTANCE;
            Qualifier sessionHead = scopeRegistry.getRootScopeQualifier();
            List sessionList = CollectionsKt.emptyList();
            // Singleton shared by InventoryViewModel, AnimalQuizViewModel,
            // DetailsInventoryViewModel and PriveTixViewModel.
            BeanDefinition sessionBean = new BeanDefinition(sessionHead, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, sessionFactory, singleton, sessionList);
            SingleInstanceFactory sessionFactory2 = new SingleInstanceFactory(sessionBean);
            module.indexPrimaryType(sessionFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(sessionFactory2);
            }
            new Pair(module, sessionFactory2);
            SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
            Qualifier sessionHeadVm = scopeRegistry.getRootScopeQualifier();
            List sessionListVm = CollectionsKt.emptyList();
            BeanDefinition sessionBeanVm = new BeanDefinition(sessionHeadVm, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), null, sessionViewModelFactory, factory, sessionListVm);
            FactoryInstanceFactory sessionFactoryVm = new FactoryInstanceFactory(sessionBeanVm);
            module.indexPrimaryType(sessionFactoryVm);
            new Pair(module, sessionFactoryVm);
            OffersViewModelFactory offersViewModelFactory = OffersViewModelFactory.INSTANCE;
            Qualifier offersHead = scopeRegistry.getRootScopeQualifier();
            List offersList = CollectionsKt.emptyList();
            BeanDefinition offersBean = new BeanDefinition(offersHead, Reflection.getOrCreateKotlinClass(OffersViewModel.class), null, offersViewModelFactory, factory, offersList);
            FactoryInstanceFactory offersFactory = new FactoryInstanceFactory(offersBean);
            module.indexPrimaryType(offersFactory);
            new Pair(module, offersFactory);
            SessionStateViewModelFactory sessionStateViewModelFactory = SessionStateViewModelFactory.INSTANCE;
            Qualifier sessionStateHead = scopeRegistry.getRootScopeQualifier();
            List sessionStateList = CollectionsKt.emptyList();
            BeanDefinition sessionStateBean = new BeanDefinition(sessionStateHead, Reflection.getOrCreateKotlinClass(AnimalViewModel.class), null, sessionStateViewModelFactory, factory, sessionStateList);
            FactoryInstanceFactory sessionStateFactory = new FactoryInstanceFactory(sessionStateBean);
            module.indexPrimaryType(sessionStateFactory);
            new Pair(module, sessionStateFactory);
            AnimalDetailsViewModelFactory detailsViewModelFactory = AnimalDetailsViewModelFactory.INSTANCE;
            Qualifier detailsHead = scopeRegistry.getRootScopeQualifier();
            List detailsList = CollectionsKt.emptyList();
            BeanDefinition detailsBean = new BeanDefinition(detailsHead, Reflection.getOrCreateKotlinClass(AnimalQuizViewModel.class), null, detailsViewModelFactory, factory, detailsList);
            FactoryInstanceFactory detailsFactory = new FactoryInstanceFactory(detailsBean);
            module.indexPrimaryType(detailsFactory);
            new Pair(module, detailsFactory);
            SoundTranslationViewModelFactory soundTranslationViewModelFactory = SoundTranslationViewModelFactory.INSTANCE;
            Qualifier soundHead = scopeRegistry.getRootScopeQualifier();
            List soundList = CollectionsKt.emptyList();
            BeanDefinition soundBean = new BeanDefinition(soundHead, Reflection.getOrCreateKotlinClass(SoundTranslationViewModel.class), null, soundTranslationViewModelFactory, factory, soundList);
            FactoryInstanceFactory soundFactory = new FactoryInstanceFactory(soundBean);
            module.indexPrimaryType(soundFactory);
            new Pair(module, soundFactory);
            RatingViewModelFactory ratingViewModelFactory = RatingViewModelFactory.INSTANCE;
            Qualifier ratingHead = scopeRegistry.getRootScopeQualifier();
            List ratingList = CollectionsKt.emptyList();
            BeanDefinition ratingBean = new BeanDefinition(ratingHead, Reflection.getOrCreateKotlinClass(RateAlertViewModel.class), null, ratingViewModelFactory, factory, ratingList);
            FactoryInstanceFactory ratingFactory = new FactoryInstanceFactory(ratingBean);
            module.indexPrimaryType(ratingFactory);
            new Pair(module, ratingFactory);
            HabitatViewModelFactory habitatViewModelFactory2 = HabitatViewModelFactory.INSTANCE;
            Qualifier habitatHead2 = scopeRegistry.getRootScopeQualifier();
            List habitatList2 = CollectionsKt.emptyList();
            BeanDefinition habitatBean2 = new BeanDefinition(habitatHead2, Reflection.getOrCreateKotlinClass(HabitatViewModel.class), null, habitatViewModelFactory2, factory, habitatList2);
            FactoryInstanceFactory habitatFactory2 = new FactoryInstanceFactory(habitatBean2);
            module.indexPrimaryType(habitatFactory2);
            new Pair(module, habitatFactory2);
            DetailsInventoryViewModelFactory detailsInventoryViewModelFactory = DetailsInventoryViewModelFactory.INSTANCE;
            Qualifier inventoryHead = scopeRegistry.getRootScopeQualifier();
            List inventoryList = CollectionsKt.emptyList();
            BeanDefinition inventoryBean = new BeanDefinition(inventoryHead, Reflection.getOrCreateKotlinClass(DetailsInventoryViewModel.class), null, detailsInventoryViewModelFactory, factory, inventoryList);
            FactoryInstanceFactory inventoryFactory = new FactoryInstanceFactory(inventoryBean);
            module.indexPrimaryType(inventoryFactory);
            new Pair(module, inventoryFactory);
            PriveTixViewModelFactory priveTixViewModelFactory = PriveTixViewModelFactory.INSTANCE;
            Qualifier lookHead = scopeRegistry.getRootScopeQualifier();
            List lookList = CollectionsKt.emptyList();
            BeanDefinition lookBean = new BeanDefinition(lookHead, Reflection.getOrCreateKotlinClass(PriveTixViewModel.class), null, priveTixViewModelFactory, factory, lookList);
            FactoryInstanceFactory lookFactory = new FactoryInstanceFactory(lookBean);
            module.indexPrimaryType(lookFactory);
            new Pair(module, lookFactory);
            SharedPreferencesFactory sharedPreferencesFactory = SharedPreferencesFactory.INSTANCE;
            Qualifier prefsHead = scopeRegistry.getRootScopeQualifier();
            List prefsList = CollectionsKt.emptyList();
            // Singleton. RatingStore, RecordStore and PurchasePrefs all read the same
            // SharedPreferences instance.
            BeanDefinition prefsBean = new BeanDefinition(prefsHead, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesFactory, singleton, prefsList);
            SingleInstanceFactory prefsFactory = new SingleInstanceFactory(prefsBean);
            module.indexPrimaryType(prefsFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(prefsFactory);
            }
            new Pair(module, prefsFactory);
            ContextualStorageFactory storageFactory = ContextualStorageFactory.INSTANCE;
            Qualifier storageHead = scopeRegistry.getRootScopeQualifier();
            List storageList = CollectionsKt.emptyList();
            BeanDefinition storageBean = new BeanDefinition(storageHead, Reflection.getOrCreateKotlinClass(Tracker.class), null, storageFactory, factory, storageList);
            FactoryInstanceFactory storageFactory2 = new FactoryInstanceFactory(storageBean);
            module.indexPrimaryType(storageFactory2);
            new Pair(module, storageFactory2);
            DatabaseGatewayFactory databaseGatewayFactory = DatabaseGatewayFactory.INSTANCE;
            Qualifier dbHead = scopeRegistry.getRootScopeQualifier();
            List dbList = CollectionsKt.emptyList();
            // Factory. Each lookup builds a new ShopPurchaseManager, exposed only as
            // BillingConfig.
            BeanDefinition dbBean = new BeanDefinition(dbHead, Reflection.getOrCreateKotlinClass(BillingConfig.class), null, databaseGatewayFactory, factory, dbList);
            FactoryInstanceFactory dbFactory = new FactoryInstanceFactory(dbBean);
            module.indexPrimaryType(dbFactory);
            new Pair(module, dbFactory);
            ClockFactory clockFactory = ClockFactory.INSTANCE;
            Qualifier clockHead = scopeRegistry.getRootScopeQualifier();
            List clockList = CollectionsKt.emptyList();
            BeanDefinition clockBean = new BeanDefinition(clockHead, Reflection.getOrCreateKotlinClass(PurchaseListener.class), null, clockFactory, factory, clockList);
            FactoryInstanceFactory clockFactory2 = new FactoryInstanceFactory(clockBean);
            module.indexPrimaryType(clockFactory2);
            new Pair(module, clockFactory2);
            PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.INSTANCE;
            Qualifier preferenceHead = scopeRegistry.getRootScopeQualifier();
            List preferenceList = CollectionsKt.emptyList();
            BeanDefinition preferenceBean = new BeanDefinition(preferenceHead, Reflection.getOrCreateKotlinClass(PurchasePrefs.class), null, preferenceStoreFactory, factory, preferenceList);
            FactoryInstanceFactory preferenceFactory = new FactoryInstanceFactory(preferenceBean);
            module.indexPrimaryType(preferenceFactory);
            new Pair(module, preferenceFactory);
            ApplicationBundleFactory appBundleFactory = ApplicationBundleFactory.INSTANCE;
            Qualifier appBundleHead = scopeRegistry.getRootScopeQualifier();
            List appBundleList = CollectionsKt.emptyList();
            // Singleton. The Tracker, BillingConfig, PurchasePrefs and PurchaseListener it resolves are
            // all factory definitions. The single BillingManager keeps the four instances it got
            // at first creation, and later lookups of those types return different objects.
            BeanDefinition appBundleBean = new BeanDefinition(appBundleHead, Reflection.getOrCreateKotlinClass(BillingManager.class), null, appBundleFactory, singleton, appBundleList);
            SingleInstanceFactory appBundleFactory2 = new SingleInstanceFactory(appBundleBean);
            module.indexPrimaryType(appBundleFactory2);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(appBundleFactory2);
            }
            new Pair(module, appBundleFactory2);
            OfferUseCaseFactory offerUseCaseFactory = OfferUseCaseFactory.INSTANCE;
            Qualifier offerUseCaseHead = scopeRegistry.getRootScopeQualifier();
            List offerUseCaseList = CollectionsKt.emptyList();
            // Factory that reads one String parameter at the call site. It shares the singleton
            // BillingManager and OfferRepository with the other consumers of those types.
            BeanDefinition offerUseCaseBean2 = new BeanDefinition(offerUseCaseHead, Reflection.getOrCreateKotlinClass(ShopViewModel.class), null, offerUseCaseFactory, factory, offerUseCaseList);
            FactoryInstanceFactory offerUseCaseFactory2 = new FactoryInstanceFactory(offerUseCaseBean2);
            module.indexPrimaryType(offerUseCaseFactory2);
            new Pair(module, offerUseCaseFactory2);
        }

        @Override
        public Object invoke(Object module) {
            declareModules((Module) module);
            return Unit.INSTANCE;
        }

        /**
         * Application-wide coroutine scope.
         */
        static final class DatabaseFactory extends Lambda implements Function2 {
            public static final DatabaseFactory INSTANCE = new DatabaseFactory();

            DatabaseFactory() {
                super(2);
            }

            /**
             * Neither the scope nor the parameters are used. Because the definition is a
             * singleton, this body runs at most once per Koin instance.
             */
            public final CoroutineScope create(Scope scope, ParametersHolder parametersHolder) {
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AudioEngineFactory extends Lambda implements Function2 {
            public static final AudioEngineFactory INSTANCE = new AudioEngineFactory();

            AudioEngineFactory() {
                super(2);
            }

            /**
             * Needs the Android application to have been registered with Koin at startup, because
             * androidApplication reads it from the scope.
             */
            public final ConsentManager create(Scope scope, ParametersHolder parametersHolder) {
                return new ConsentManager(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SettingsFactory extends Lambda implements Function2 {
            public static final SettingsFactory INSTANCE = new SettingsFactory();

            SettingsFactory() {
                super(2);
            }

            /**
             * Resolves the singleton ConsentManager, so an ad manager built here always shares it
             * with every other consumer of ConsentManager.
             */
            public final InterstitialAdManager create(Scope scope, ParametersHolder parametersHolder) {
                return new InterstitialAdManager(ModuleExtKt.androidApplication(scope),
                        (ConsentManager) scope.get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ContextProviderFactory extends Lambda implements Function2 {
            public static final ContextProviderFactory INSTANCE = new ContextProviderFactory();

            ContextProviderFactory() {
                super(2);
            }

            /**
             * Resolves Context by type from the scope. The Context must therefore be registered
             * with Koin before any ContextHolder is requested.
             */
            public final ContextHolder create(Scope scope, ParametersHolder parametersHolder) {
                return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ContextualTranslatorFactory extends Lambda implements Function2 {
            public static final ContextualTranslatorFactory INSTANCE = new ContextualTranslatorFactory();

            ContextualTranslatorFactory() {
                super(2);
            }

            /**
             * The Context comes out of a fresh ContextHolder, because ContextHolder is a factory
             * definition, while the database is the shared singleton. The constructor takes the
             * database first, which is the reverse of the order the locals are resolved in.
             */
            public final TranslationDataSource create(Scope scope, ParametersHolder parametersHolder) {
                Context context = ((ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null)).getContext();
                GameDatabase database = (GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null);
                return new TranslationDataSource(database, context);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class TrackerFactory extends Lambda implements Function2 {
            public static final TrackerFactory INSTANCE = new TrackerFactory();

            TrackerFactory() {
                super(2);
            }

            /**
             * Each lookup builds a new TranslationRepository over a new TranslationDataSource,
             * since both are factory definitions.
             */
            public final TranslationRepository create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * Parameter index 0 must be a String. A caller that passes no parameters, or a
             * non-String first value, fails at this lookup before the view model is built.
             */
            public final TranslationViewModel create(Scope scope, ParametersHolder parametersHolder) {
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                TranslationRepository repository = (TranslationRepository) scope.get(Reflection.getOrCreateKotlinClass(TranslationRepository.class), null, null);
                // The string must stay identical to the one used when the "IsSoundTranslatedUc"
                // runner is declared in declareModules.
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                return new TranslationViewModel(param, repository, isSoundTranslated);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ViewModelBaseFactory extends Lambda implements Function2 {
            public static final ViewModelBaseFactory INSTANCE = new ViewModelBaseFactory();

            ViewModelBaseFactory() {
                super(2);
            }

            /**
             * Takes nothing from the scope or the parameters, so each lookup returns a new,
             * independent instance.
             */
            public final NoArgViewModel create(Scope scope, ParametersHolder parametersHolder) {
                return new NoArgViewModel();
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class StatsViewModelFactory extends Lambda implements Function2 {
            public static final StatsViewModelFactory INSTANCE = new StatsViewModelFactory();

            StatsViewModelFactory() {
                super(2);
            }

            /**
             * Only the singleton WorldRepository is injected, so every MinigamesViewModel reads
             * the same repository.
             */
            public final MinigamesViewModel create(Scope scope, ParametersHolder parametersHolder) {
                return new MinigamesViewModel((WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ApplicationServiceFactory extends Lambda implements Function2 {
            public static final ApplicationServiceFactory INSTANCE = new ApplicationServiceFactory();

            ApplicationServiceFactory() {
                super(2);
            }

            /**
             * Returned as LocaleProvider, the only type this definition is indexed under. A lookup
             * of LanguageProvider itself would not match it.
             */
            public final LocaleProvider create(Scope scope, ParametersHolder parametersHolder) {
                return new LanguageProvider(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ApplicationRepositoryFactory extends Lambda implements Function2 {
            public static final ApplicationRepositoryFactory INSTANCE = new ApplicationRepositoryFactory();

            ApplicationRepositoryFactory() {
                super(2);
            }

            /**
             * Returned as FeatureFlag, the only type this definition is indexed under.
             */
            public final FeatureFlag create(Scope scope, ParametersHolder parametersHolder) {
                return new ContextFlagProvider(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class DefaultCacheFactory extends Lambda implements Function2 {
            public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();

            DefaultCacheFactory() {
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

        static final class SingleMusicListFactory extends Lambda implements Function2 {
            public static final SingleMusicListFactory INSTANCE = new SingleMusicListFactory();

            SingleMusicListFactory() {
                super(2);
            }

            /**
             * Builds the repository with exactly three player types in the fixed order Primary,
             * Secondary, Tertiary. Reordering the array changes the list MusicRepository receives.
             * The other dependencies are looked up by type without a qualifier.
             */
            public final MusicRepository create(Scope scope, ParametersHolder parametersHolder) {
                List playerTypes = CollectionsKt.listOf(new PlayerType[]{PlayerType.LoopingType.INSTANCE, PlayerType.SingleShotType.INSTANCE, PlayerType.AssetType.INSTANCE});
                LocaleProvider languageSource = (LocaleProvider) scope.get(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope);
                FeatureFlag flagSource = (FeatureFlag) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, null);
                SongProvider songProvider = (SongProvider) scope.get(Reflection.getOrCreateKotlinClass(SongProvider.class), QualifierKt.named("MAIN_MUSIC_CONFIG"), null);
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

            /**
             * Parameter index 0 must be a PlaybackConfig and index 1 a SongProvider, in that
             * order. The SongProvider comes from the caller, not from the scope. Only Application
             * and MusicRepository are resolved from Koin.
             */
            public final MusicObserver create(Scope scope, ParametersHolder parametersHolder) {
                PlaybackConfig playbackConfig = (PlaybackConfig) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(PlaybackConfig.class));
                SongProvider songProvider = (SongProvider) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(SongProvider.class));
                return new MusicObserver((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), playbackConfig,
                        (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null), songProvider);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AudioPlayerFactory extends Lambda implements Function2 {
            public static final AudioPlayerFactory INSTANCE = new AudioPlayerFactory();

            AudioPlayerFactory() {
                super(2);
            }

            /**
             * Named process rather than create, but invoke routes to it the same way. The instance
             * returned by GameDatabase.getInstance for the resolved Context becomes the module's
             * singleton GameDatabase.
             */
            public final GameDatabase process(Scope scope, ParametersHolder parametersHolder) {
                return GameDatabase.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return process((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SharedPreferencesStoreFactory extends Lambda implements Function2 {
            public static final SharedPreferencesStoreFactory INSTANCE = new SharedPreferencesStoreFactory();

            SharedPreferencesStoreFactory() {
                super(2);
            }

            /**
             * Combines the singleton SharedPreferences with the Android application. The
             * application must have been registered at Koin startup.
             */
            public final RatingStore create(Scope scope, ParametersHolder parametersHolder) {
                return new RatingStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SoundPlayerFactory extends Lambda implements Function2 {
            public static final SoundPlayerFactory INSTANCE = new SoundPlayerFactory();

            SoundPlayerFactory() {
                super(2);
            }

            /**
             * Runs once, because AnimalImageProcessor is declared as a singleton. OffersViewModel
             * receives this instance.
             */
            public final AnimalImageProcessor create(Scope scope, ParametersHolder parametersHolder) {
                return new AnimalImageProcessor((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SessionManagerFactory extends Lambda implements Function2 {
            public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

            SessionManagerFactory() {
                super(2);
            }

            /**
             * Receives the singleton CoroutineScope built by DatabaseFactory, so this repository
             * and any other consumer of CoroutineScope share one scope.
             */
            public final WorldRepository create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * Runs once, because ProgressTracker is a singleton. The runner under
             * "getAnimalPartsUc" depends on it.
             */
            public final ProgressTracker create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * Takes no dependencies. The singleton kind means one ServiceManager backs the single
             * OfferRepository.
             */
            public final ServiceManager create(Scope scope, ParametersHolder parametersHolder) {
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
                return new OfferRepository((ServiceManager) scope.get(Reflection.getOrCreateKotlinClass(ServiceManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ProgressStoreFactory extends Lambda implements Function2 {
            public static final ProgressStoreFactory INSTANCE = new ProgressStoreFactory();

            ProgressStoreFactory() {
                super(2);
            }

            /**
             * The database and the preferences are both singletons, so the record store reads the
             * same data as every other consumer of those two types.
             */
            public final RecordStore create(Scope scope, ParametersHolder parametersHolder) {
                return new RecordStore((GameDatabase) scope.get(Reflection.getOrCreateKotlinClass(GameDatabase.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SessionGatewayFactory extends Lambda implements Function2 {
            public static final SessionGatewayFactory INSTANCE = new SessionGatewayFactory();

            SessionGatewayFactory() {
                super(2);
            }

            /**
             * Depends only on the Android application. It is built once, because CounterHelper is
             * a singleton.
             */
            public final CounterHelper create(Scope scope, ParametersHolder parametersHolder) {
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
             * Returns an AnimalPartsRunner through the SuspendRunner type. It is reachable only
             * with the "getAnimalPartsUc" qualifier.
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

            /**
             * Reachable only with the "getAnimalSoundUc" qualifier. It is used by
             * AnimalQuizViewModel and DetailsInventoryViewModel.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * Reachable only with the "getFeedbackUc" qualifier. It is used by AnimalQuizViewModel
             * and HabitatViewModel.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                return new FeedbackRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class CountUseCaseFactory extends Lambda implements Function2 {
            public static final CountUseCaseFactory INSTANCE = new CountUseCaseFactory();

            CountUseCaseFactory() {
                super(2);
            }

            /**
             * Reachable only with the "IsSoundTranslatedUc" qualifier, although the class is named
             * CountUseCaseFactory.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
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
                return new CheckRecordRunner((RecordStore) scope.get(Reflection.getOrCreateKotlinClass(RecordStore.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class StreakUseCaseFactory extends Lambda implements Function2 {
            public static final StreakUseCaseFactory INSTANCE = new StreakUseCaseFactory();

            StreakUseCaseFactory() {
                super(2);
            }

            /**
             * Reachable only with the "GetPriveTixAnimalsUc" qualifier, although the class is
             * named StreakUseCaseFactory.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * Reachable only with the "updateSuccessCountUc" qualifier. It is used by
             * AnimalQuizViewModel and HabitatViewModel.
             */
            public final SuspendRunner create(Scope scope, ParametersHolder parametersHolder) {
                return new UpdateSuccessRunner((CounterHelper) scope.get(Reflection.getOrCreateKotlinClass(CounterHelper.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ReviewUseCaseFactory extends Lambda implements Function2 {
            public static final ReviewUseCaseFactory INSTANCE = new ReviewUseCaseFactory();

            ReviewUseCaseFactory() {
                super(2);
            }

            /**
             * Returns a CanUserRateMapper through the Mapper type. It is reachable only with the
             * "CanUserRateUc" qualifier.
             */
            public final Mapper create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * A new use case is built on each lookup, but both of its dependencies are singletons
             * shared across all use case instances.
             */
            public final GetOffersUseCase create(Scope scope, ParametersHolder parametersHolder) {
                return new GetOffersUseCase((OfferRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferRepository.class), null, null),
                        (InterstitialAdManager) scope.get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SessionFactory extends Lambda implements Function2 {
            public static final SessionFactory INSTANCE = new SessionFactory();

            SessionFactory() {
                super(2);
            }

            /**
             * Built once, because ResourceResolver is a singleton bound to the Android
             * application.
             */
            public final ResourceResolver create(Scope scope, ParametersHolder parametersHolder) {
                return new ResourceResolver(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SessionViewModelFactory extends Lambda implements Function2 {
            public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

            SessionViewModelFactory() {
                super(2);
            }

            /**
             * Both dependencies are singletons, so every InventoryViewModel sees the same
             * repository and resolver.
             */
            public final InventoryViewModel create(Scope scope, ParametersHolder parametersHolder) {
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

            /**
             * The first call resolves the AnimalImageProcessor and BillingManager singletons,
             * building them if needed, before the GetOffersUseCase factory runs. The constructor
             * takes the use case second, which differs from the lookup order.
             */
            public final OffersViewModel create(Scope scope, ParametersHolder parametersHolder) {
                AnimalImageProcessor imageProcessor = (AnimalImageProcessor) scope.get(Reflection.getOrCreateKotlinClass(AnimalImageProcessor.class), null, null);
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                GetOffersUseCase getOffersUseCase = (GetOffersUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetOffersUseCase.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new OffersViewModel(imageProcessor, getOffersUseCase, billingManager, application);
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class SessionStateViewModelFactory extends Lambda implements Function2 {
            public static final SessionStateViewModelFactory INSTANCE = new SessionStateViewModelFactory();

            SessionStateViewModelFactory() {
                super(2);
            }

            public final AnimalViewModel create(Scope scope, ParametersHolder parametersHolder) {
                return new AnimalViewModel((WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class AnimalDetailsViewModelFactory extends Lambda implements Function2 {
            public static final AnimalDetailsViewModelFactory INSTANCE = new AnimalDetailsViewModelFactory();

            AnimalDetailsViewModelFactory() {
                super(2);
            }

            public final AnimalQuizViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Parameter index 0 must be a World and index 1 a String, in that order. Swapping
                // them at the call site fails at the first lookup.
                World world = (World) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(World.class));
                String param = (String) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                // Each qualifier string in this method must stay identical to the one used when
                // that runner is declared in declareModules. Otherwise the lookup finds no
                // definition for that name.
                Qualifier animalPartsQualifier = QualifierKt.named("getAnimalPartsUc");
                SuspendRunner animalParts = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalPartsQualifier, null);
                Qualifier animalSoundQualifier = QualifierKt.named("getAnimalSoundUc");
                SuspendRunner animalSound = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalSoundQualifier, null);
                Qualifier feedbackQualifier = QualifierKt.named("getFeedbackUc");
                SuspendRunner feedback = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), feedbackQualifier, null);
                Qualifier updateSuccessQualifier = QualifierKt.named("updateSuccessCountUc");
                SuspendRunner updateSuccessCount = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), updateSuccessQualifier, null);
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
                // Parameter index 0 must be a String. The runner is the same qualified definition
                // used by several other view models, but the factory kind gives each view model
                // its own runner instance.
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
                // Parameter index 0 must be a String. The constructor takes it last, after the
                // runner, the mapper and the billing manager.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                Qualifier canUserRateQualifier = QualifierKt.named("CanUserRateUc");
                // Looks up the Mapper type, not SuspendRunner, under this name. Only the
                // ReviewUseCaseFactory definition matches.
                Mapper canUserRate = (Mapper) scope.get(Reflection.getOrCreateKotlinClass(Mapper.class), canUserRateQualifier, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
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
                // Parameter index 0 must be a String. The three runners are separate factory
                // instances, although some of them share the singleton CounterHelper.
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
                // Parameter index 1 must be an Integer. It is read through Number and unboxed, so
                // a null in that position throws at this line.
                int intValue = ((Number) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                // Parameter index 2 must be a String. The caller therefore has to pass exactly
                // String, Integer, String in this order.
                String extraParam = (String) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
                Qualifier animalSoundQualifier = QualifierKt.named("getAnimalSoundUc");
                SuspendRunner animalSound = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), animalSoundQualifier, null);
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                // Evaluated on every creation, so each view model gets the flag as it stands at
                // that moment rather than a cached value.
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
                // Parameter index 0 must be a String.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                Qualifier priveTixQualifier = QualifierKt.named("GetPriveTixAnimalsUc");
                SuspendRunner priveTix = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), priveTixQualifier, null);
                Qualifier checkNewRecordQualifier = QualifierKt.named("CheckNewRecordAndSaveUc");
                SuspendRunner checkNewRecord = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), checkNewRecordQualifier, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
                SuspendRunner isSoundTranslated = (SuspendRunner) scope.get(Reflection.getOrCreateKotlinClass(SuspendRunner.class), isSoundTranslatedQualifier, null);
                ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
                // SavedStateHandle is resolved by type from the scope, so this definition can be
                // built only where Koin can supply one.
                SavedStateHandle handle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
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
                // Returns the default preferences file of the application. Because the definition
                // is a singleton, every consumer shares this one instance.
                return PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidApplication(scope));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ContextualStorageFactory extends Lambda implements Function2 {
            public static final ContextualStorageFactory INSTANCE = new ContextualStorageFactory();

            ContextualStorageFactory() {
                super(2);
            }

            public final Tracker create(Scope scope, ParametersHolder parametersHolder) {
                // Returned as Tracker, the only type this definition is indexed under. Each lookup
                // builds a new AnalyticsTracker.
                return new AnalyticsTracker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class DatabaseGatewayFactory extends Lambda implements Function2 {
            public static final DatabaseGatewayFactory INSTANCE = new DatabaseGatewayFactory();

            DatabaseGatewayFactory() {
                super(2);
            }

            public final BillingConfig create(Scope scope, ParametersHolder parametersHolder) {
                // Returns a ShopPurchaseManager that is reachable only as BillingConfig. Each
                // lookup builds a new one over the singleton WorldRepository.
                return new ShopPurchaseManager((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ClockFactory extends Lambda implements Function2 {
            public static final ClockFactory INSTANCE = new ClockFactory();

            ClockFactory() {
                super(2);
            }

            /**
             * Each lookup of PurchaseListener returns a new ShopPurchaseManager.
             */
            public final PurchaseListener create(Scope scope, ParametersHolder parametersHolder) {
                return new ShopPurchaseManager((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (WorldRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldRepository.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class PreferenceStoreFactory extends Lambda implements Function2 {
            public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

            PreferenceStoreFactory() {
                super(2);
            }

            /**
             * Wraps the singleton SharedPreferences. Each PurchasePrefs is new, but all of them
             * read the same stored values.
             */
            public final PurchasePrefs create(Scope scope, ParametersHolder parametersHolder) {
                return new PurchasePrefs((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }

            @Override
            public Object invoke(Object scope, Object parametersHolder) {
                return create((Scope) scope, (ParametersHolder) parametersHolder);
            }
        }

        static final class ApplicationBundleFactory extends Lambda implements Function2 {
            public static final ApplicationBundleFactory INSTANCE = new ApplicationBundleFactory();

            ApplicationBundleFactory() {
                super(2);
            }

            /**
             * Runs once, because BillingManager is a singleton. The five dependencies are resolved
             * in argument order, and four of them are factories whose instances stay bound to this
             * manager.
             */
            public final BillingManager create(Scope scope, ParametersHolder parametersHolder) {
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

        static final class OfferUseCaseFactory extends Lambda implements Function2 {
            public static final OfferUseCaseFactory INSTANCE = new OfferUseCaseFactory();

            OfferUseCaseFactory() {
                super(2);
            }

            public final ShopViewModel create(Scope scope, ParametersHolder parametersHolder) {
                // Parameter index 0 must be a String. The remaining dependencies come from the
                // scope, and all except the runner are singletons.
                String param = (String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                BillingManager billingManager = (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                OfferRepository repository = (OfferRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferRepository.class), null, null);
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Qualifier isSoundTranslatedQualifier = QualifierKt.named("IsSoundTranslatedUc");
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
