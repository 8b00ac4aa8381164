/*
 * Holds the texts and links of one privacy clause as public strings; all start null except
 * sceneType, which the constructor sets to "2".
 */
package com.chuanglan.shanyan_sdk.library;

public class PrivacyClauseConfig {

    public String sceneType;
    public String headerText;
    public String clauseTitle;
    public String clauseUrl;
    public String pageUrl;
    public String separatorText;
    public String clauseText;
    public String suffixText;
    public String footerText;

    public PrivacyClauseConfig() {
        this.sceneType = "2";
    }

}
