/*
 * Declares a contract for objects that supply an Android ViewGroup layout.
 */
package ui.layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    /**
     * Implementations must never return null here.
     */
    @NonNull
    ViewGroup getLayout();
}
