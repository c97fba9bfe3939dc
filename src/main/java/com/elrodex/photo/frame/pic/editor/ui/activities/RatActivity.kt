package com.elrodex.photo.frame.pic.editor.ui.activities

import com.project.gallery.ui.main.activities.Permissions

/**
 * Base of MainActivity: the storage-permission flow of Permissions, which the main tabs use before
 * opening the gallery picker.
 */
abstract class RatActivity : Permissions()
