package com.elrodex.photo.frame.pic.editor.dinjection

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's singleton module: its Retrofit client (with ApplicationModuleAddInterceptor1), the
 * RetrofitInterface and the frames repositories are built by the generated component.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule

/**
 * The interceptor the module adds to the app's OkHttp client: the Accept/Authorization headers.
 */
typealias ApplicationModuleAddInterceptor1 = AuthHeaderInterceptor
