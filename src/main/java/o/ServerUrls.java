package o;

/** The server's addresses; the base is the system property "keyboard.server", read at each call. */
public class ServerUrls {

    public static final ServerUrls endpoints = new ServerUrls();

    private String base() {
        return System.getProperty("keyboard.server", "https://www.keyboard-apps.example");
    }

    public String transStatusUrl() {
        return base() + "/api/trans_status";
    }

    public String skinsListUrl() {
        return base() + "/api/skins_list";
    }
}
