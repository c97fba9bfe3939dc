/*
 * Supplies a Firebase component factory whose create hands the restricted container to a static
 * method of FirebaseSessionsRegistrar and returns its result. It also maps codes 1 and 2 to the
 * names BoundReached and Finished.
 */
package androidx.compose.animation.core;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentFactory {
    public static String stringValueOf(int i) {
        switch (i) {
            case 1:
                return "BoundReached";
            case 2:
                return "Finished";
            default:
                // Any other code, including 0, yields the literal text "null".
                return "null";
        }
    }

    @Override
    public Object create(RestrictedComponentContainer restrictedComponentContainer) {
        return FirebaseSessionsRegistrar.$r8$lambda$7iASc30mC7EdZM7I_OQ831gjIS0(restrictedComponentContainer);
    }
}
