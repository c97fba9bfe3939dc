/*
 * Shows a full-size, nearly opaque white overlay holding a vertical RecyclerView bound to the
 * given folder adapter, only while showFolders is true. The flag is read as Compose state, so
 * changing its value recomposes this function and adds or removes the overlay.
 */
package com.project.gallery.compose_views

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.gallery.ui.adapters.GalleryFolderAdapter

@Composable
fun CreateFolderView(
    folderAdapter: GalleryFolderAdapter,
    showFolders: MutableState<Boolean>
) {
    if (showFolders.value) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.White.copy(alpha = 0.97f))
                .clip(RoundedCornerShape(0.dp))
        ) {
            // The factory runs once when the view is created, so the adapter is attached only
            // then; with the empty update block, a different folderAdapter passed on a later
            // recomposition is not applied.
            AndroidView(
                modifier = Modifier.padding(0.dp, bottom = 8.dp),
                factory = { context ->
                    RecyclerView(context).apply {
                        // Width fills the overlay while height wraps the rows.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutManager = LinearLayoutManager(context)
                        adapter = folderAdapter
                    }
                },
                update = {
                }
            )
        }
    }
}
