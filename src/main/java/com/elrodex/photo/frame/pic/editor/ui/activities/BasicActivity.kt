package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain AppCompat base of the PIP pre-edit screen.
 */
abstract class BasicActivity : AppCompatActivity()
