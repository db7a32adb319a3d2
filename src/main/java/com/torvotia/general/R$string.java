/*
 * Six int constants named as string entries for reward screens, consecutive from 2131689572 to
 * 2131689577, one per name in alphabetical order.
 */
package com.torvotia.general;

public final class R$string {
    public static final int mbridge_reward_appdesc = 2131689572;
    public static final int mbridge_reward_apptitle = 2131689573;
    public static final int mbridge_reward_clickable_cta_btntext = 2131689574;
    public static final int mbridge_reward_endcard_ad = 2131689575;
    public static final int mbridge_reward_endcard_vast_notice = 2131689576;
    public static final int mbridge_reward_install = 2131689577;
}
