package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui2.CustomRequestManager;

import com.example.ignacio.learntheanimals.Utilities.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks for this class by name to reach the app's @GlideModule; Glide's annotation
 * processor would write it, and this build runs none. Its factory makes the app's
 * CustomRequestManager, so Glide.with(view) gives one.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return CustomRequestManager::new;
    }
}
