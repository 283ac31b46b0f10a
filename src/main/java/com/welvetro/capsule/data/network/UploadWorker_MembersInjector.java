/*
 * Dagger members injector that sets UploadWorker.filesRepository directly, since the field is
 * package-visible. injectMembers fetches a repository from the provider on each call.
 */
package com.welvetro.capsule.data.network;

import com.welvetro.capsule.data.repository.FilesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  public UploadWorker_MembersInjector(Provider<FilesRepository> filesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static MembersInjector<UploadWorker> create(
      Provider<FilesRepository> filesRepositoryProvider) {
    return new UploadWorker_MembersInjector(filesRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadWorker instance) {
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  /**
   * The static form lets a component assign a repository it already holds, without going through a
   * provider.
   */
  public static void injectFilesRepository(UploadWorker instance,
      FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }
}
