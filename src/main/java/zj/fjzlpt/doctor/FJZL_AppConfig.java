/*
 * Holds the signed-in user's profile as public static strings that any class can read, copied from
 * the private "user" SharedPreferences store. The fields stay null until setAll runs;
 * LoginActivity calls it right after committing a successful login. Each field falls back to an
 * empty string when its key is absent, except UserId, which falls back to "none".
 */
package zj.fjzlpt.doctor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置类：用于保存用户相关信息及设置
 *
 */
public class FJZL_AppConfig {
    public static String UserId ;
    public static String Loginname ;
    public static String UserName;
    public static String RelationUserType ;
    public static String IsUse;
    public static String RoleId ;
    public static String RoleName ;
    public static String Token ;
    public static String LoginTime ;
    public static String DoctorId ;
    public static String UnitId ;
    public static String UnitName;
    public static String SectionId;
    public static String SectionName ;
    public static String Phone ;
    public static String union_id;
    public static String IsAdmin ;
    public static String ExpireTime ;
    /**
     * Overwrites every static field from the store, so calling it again after a new commit
     * refreshes all of them at once.
     */
    public static void setAll(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
        // UserId alone defaults to "none" rather than "", so a missing id reads differently from
        // the other fields.
        UserId = sp.getString("UserId", "none");
        Loginname = sp.getString("Loginname", "");
        UserName = sp.getString("UserName", "");
        RelationUserType = sp.getString("RelationUserType", "");
        IsUse = sp.getString("IsUse", "");
        RoleId = sp.getString("RoleId", "");
        RoleName = sp.getString("RoleName", "");
        Token = sp.getString("Token", "");
        LoginTime = sp.getString("LoginTime", "");
        DoctorId = sp.getString("DoctorId", "");
        UnitId = sp.getString("UnitId", "");
        UnitName = sp.getString("UnitName", "");
        SectionId = sp.getString("SectionId", "");
        SectionName = sp.getString("SectionName", "");
        Phone = sp.getString("Phone", "");
        union_id = sp.getString("union_id", "");
        IsAdmin = sp.getString("IsAdmin", "");
        ExpireTime = sp.getString("ExpireTime", "");
    }
}
