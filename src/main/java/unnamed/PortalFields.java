package unnamed;

/**
 * What the setup form holds as typed, for every tab at once: switching tabs keeps the other tabs'
 * text. Never null; an empty field is "".
 */
public final class PortalFields {
    public static final PortalFields EMPTY = new PortalFields("", "", "", "", "", "");

    public final String playlistUrl;
    public final String epgUrl;
    public final String serverUrl;
    public final String username;
    public final String password;
    public final String macAddress;

    public PortalFields(String playlistUrl, String epgUrl, String serverUrl, String username, String password, String macAddress) {
        this.playlistUrl = playlistUrl == null ? "" : playlistUrl;
        this.epgUrl = epgUrl == null ? "" : epgUrl;
        this.serverUrl = serverUrl == null ? "" : serverUrl;
        this.username = username == null ? "" : username;
        this.password = password == null ? "" : password;
        this.macAddress = macAddress == null ? "" : macAddress;
    }

    /**
     * Copies fields; each set bit in mask keeps the current value instead of the given one: 1
     * playlistUrl, 2 epgUrl, 4 serverUrl, 8 username, 16 password, 32 macAddress.
     */
    public static PortalFields copy(PortalFields fields, String playlistUrl, String epgUrl, String serverUrl, String username,
            String password, String macAddress, int mask) {
        return new PortalFields((mask & 1) != 0 ? fields.playlistUrl : playlistUrl, (mask & 2) != 0 ? fields.epgUrl : epgUrl,
                (mask & 4) != 0 ? fields.serverUrl : serverUrl, (mask & 8) != 0 ? fields.username : username,
                (mask & 16) != 0 ? fields.password : password, (mask & 32) != 0 ? fields.macAddress : macAddress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortalFields)) {
            return false;
        }
        PortalFields that = (PortalFields) other;
        return playlistUrl.equals(that.playlistUrl) && epgUrl.equals(that.epgUrl) && serverUrl.equals(that.serverUrl)
                && username.equals(that.username) && password.equals(that.password) && macAddress.equals(that.macAddress);
    }

    @Override
    public int hashCode() {
        int result = playlistUrl.hashCode();
        result = 31 * result + epgUrl.hashCode();
        result = 31 * result + serverUrl.hashCode();
        result = 31 * result + username.hashCode();
        result = 31 * result + password.hashCode();
        return 31 * result + macAddress.hashCode();
    }

    @Override
    public String toString() {
        // The password stays out of logs.
        return "PortalFields(playlistUrl=" + playlistUrl + ", epgUrl=" + epgUrl + ", serverUrl=" + serverUrl + ", username=" + username
                + ", macAddress=" + macAddress + ")";
    }
}
