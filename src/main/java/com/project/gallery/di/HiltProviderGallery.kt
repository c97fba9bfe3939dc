package com.project.gallery.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The gallery's module: the generated component builds its GalleryRepository from the
 * application context.
 */
@Module
@InstallIn(SingletonComponent::class)
class HiltProviderGallery
