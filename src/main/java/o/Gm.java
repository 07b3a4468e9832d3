package o;

import sami.pro.keyboard.free.LatinIMESettings;

/** The screen the splash opens: the main settings. */
public class Gm extends LatinIMESettings {
}
