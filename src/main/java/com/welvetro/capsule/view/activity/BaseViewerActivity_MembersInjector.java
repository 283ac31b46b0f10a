/*
 * Fills both injected fields of BaseViewerActivity. The factory declared in BaseActivity is set
 * through that class's static helper, and filesRepository is set directly. Each provider is asked
 * for a value once per injectMembers call.
 */
package com.welvetro.capsule.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.welvetro.capsule.data.repository.FilesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewerActivity_MembersInjector implements MembersInjector<BaseViewerActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public BaseViewerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static MembersInjector<BaseViewerActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new BaseViewerActivity_MembersInjector(factoryProvider, filesRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewerActivity instance) {
    // The factory field belongs to BaseActivity, so its injector's static method is reused instead
    // of assigning it here.
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  /**
   * Assigns the package-private filesRepository field directly, which works because this class
   * sits in the same package as BaseViewerActivity.
   */
  public static void injectFilesRepository(
      BaseViewerActivity instance, FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }
}
