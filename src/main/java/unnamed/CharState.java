package unnamed;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

@ClassMarker
public class CharState {
    public char charCode;
    public boolean enabled;

    public CharState() {
        reset();
    }

    private void reset() {
        charCode = '\u0001';
        enabled = false;
    }

    // Codes outside 1..65535 fall back to the default code 1
    public void setCharCode(@IntRange(from = 1, to = 0xffff) int charCode) {
        if (charCode < 1 || charCode > 65535) {
            this.charCode = '\u0001';
        } else {
            this.charCode = (char)charCode;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void copyFrom(@Nullable CharState state) {
        if (state != null) {
            enabled = state.enabled;
            charCode = state.charCode;
        } else {
            reset();
        }
    }
}
