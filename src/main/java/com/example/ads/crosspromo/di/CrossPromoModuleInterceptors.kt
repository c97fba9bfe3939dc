package com.example.ads.crosspromo.di

import com.elrodex.photo.frame.pic.editor.dinjection.AuthHeaderInterceptor

/**
 * The header interceptors the cross-promo client adds (the normal client and its fallback): the
 * Accept/Authorization headers, as AuthHeaderInterceptor sets them.
 */
typealias CrossPromoModuleAddInterceptor1 = AuthHeaderInterceptor
typealias CrossPromoModuleAddInterceptor3 = AuthHeaderInterceptor
