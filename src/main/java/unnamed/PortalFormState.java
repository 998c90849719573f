package unnamed;

/**
 * The setup form: the selected tab and the typed fields. Immutable; the screens keep it in a
 * MutableState and replace it on every edit.
 */
public final class PortalFormState {
    public static final PortalFormState EMPTY = new PortalFormState(PortalTab.M3U, PortalFields.EMPTY);

    public final PortalTab tab;
    public final PortalFields fields;

    public PortalFormState(PortalTab tab, PortalFields fields) {
        this.tab = tab;
        this.fields = fields;
    }

    /** Copies state; bit 1 of mask keeps its tab, bit 2 its fields. */
    public static PortalFormState copy(PortalFormState state, PortalTab tab, PortalFields fields, int mask) {
        return new PortalFormState((mask & 1) != 0 ? state.tab : tab, (mask & 2) != 0 ? state.fields : fields);
    }

    /**
     * The address field of the selected tab: the playlist address on the M3U tab, the server or
     * portal address on the others.
     */
    public String address() {
        return tab == PortalTab.M3U ? fields.playlistUrl : fields.serverUrl;
    }

    /** This form with address in place of the selected tab's address field. */
    public PortalFormState withAddress(String address) {
        if (tab == PortalTab.M3U) {
            return new PortalFormState(tab, PortalFields.copy(fields, address, null, null, null, null, null, 62));
        }
        return new PortalFormState(tab, PortalFields.copy(fields, null, null, address, null, null, null, 59));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortalFormState)) {
            return false;
        }
        PortalFormState that = (PortalFormState) other;
        return tab == that.tab && fields.equals(that.fields);
    }

    @Override
    public int hashCode() {
        return 31 * tab.hashCode() + fields.hashCode();
    }

    @Override
    public String toString() {
        return "PortalFormState(tab=" + tab + ", fields=" + fields + ")";
    }
}
