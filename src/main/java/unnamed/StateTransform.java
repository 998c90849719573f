/*
 * Has two behaviors, selected by mode. In mode 0 it receives FocusProperties and sets their enter
 * handler to a copy of itself in mode 1 with the same fields. In mode 1 it maps a focus direction
 * to the FocusRequester that takes focus, sending the targetCode direction to the requester stored
 * for the settings screen's current section.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

public final class StateTransform implements pj1 {
    public final byte mode;
    public final FocusRequester state;
    public final int targetCode;
    public final Map stateMap;
    public final BannerStateFlow sourceRef;

    public StateTransform(FocusRequester state, int i, Map map, BannerStateFlow ref, byte mode) {
        this.mode = mode;
        this.state = state;
        this.targetCode = i;
        this.stateMap = map;
        this.sourceRef = ref;
    }

    @Override
    public final Object a(Object object) {
        switch (this.mode) {
            case 0:
                FocusProperties event = (FocusProperties) object;
                event.setEnter(new StateTransform(this.state, this.targetCode, this.stateMap, this.sourceRef, (byte) 1));
                return Unit.INSTANCE;
            default:
                int code = FocusCodes.code((FocusDirection) object);
                // Codes 5 and 6 are tested before targetCode, so a targetCode of 5 or 6 never
                // reaches the section lookup.
                if (code == 5) {
                    return this.state;
                }
                if (code == 6) {
                    return mg1.c;
                }
                if (code == this.targetCode) {
                    SettingsScreenState settings = (SettingsScreenState) this.sourceRef.getValue();
                    // A section with no entry in stateMap falls back to mg1.b, the same result as
                    // any direction not listed.
                    FocusRequester requester = (FocusRequester) this.stateMap.get(settings.section);
                    if (requester == null) {
                        requester = mg1.b;
                    }
                    return requester;
                }
                return mg1.b;
        }
    }
}
