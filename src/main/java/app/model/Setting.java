/*
 * Holds one settings entry as an integer name, an integer icon and a text detail, with
 * Lombok-generated accessors.
 */
package app.model;

import lombok.Data;

@Data
public class Setting {

    public Integer settingName;
    public Integer settingIcon;
    public String  settingDetails;

    public Setting(Integer settingName, Integer settingIcon, String settingDetails) {
        this.settingName = settingName;
        this.settingIcon = settingIcon;
        this.settingDetails = settingDetails;
    }
}
