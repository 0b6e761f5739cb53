/*
 * A user's profile data as plain public fields: ids, name, icon, personal details, status flags
 * and a nested level holder.
 */
package com.woome.woodata.entities;

public class UserBean {
    public long userId;
    public String userStringId;
    public String imId;
    public String nickname;
    public String smallIcon;
    public String gender;
    public int age;
    public String country;
    public String nationalFlagUrl;
    public String city;
    public int height;
    public String sign;
    public String type;
    public boolean phoneVerify;
    public boolean online;
    public boolean busy;
    public boolean hi;
    public LevelData levelData;

    /**
     * Nested level data: a level number and its small icon.
     */
    public static class LevelData {
        public int level;
        public String smallIcon;
    }
}
