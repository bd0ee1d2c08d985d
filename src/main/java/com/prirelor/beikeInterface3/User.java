/*
 * Holds one user's profile, counters, settings and session data as public fields, and moves them
 * to and from an Ice BasicStream. __write emits every field in a fixed order, and __read consumes
 * them in that same order into an existing instance, so the field order shared by both methods is
 * the wire format. equals and hashCode visit the same fields, which gives value semantics for use
 * in sets and maps, and clone returns a shallow copy. UserListHelper reads and writes lists of
 * these records by calling __read and __write on each element.
 */
package com.prirelor.beikeInterface3;

/**
 * Instances are plain mutable records: every field is public and nothing validates values.
 * Reference fields such as avatar, snsInfos, tags and ext stay null after the no-argument
 * constructor. Implementing Serializable lets Java serialization carry the object, separately from
 * the BasicStream format used by __write and __read.
 */
public class User implements Cloneable, java.io.Serializable
{
    /**
     * 用户ID
     **/
    public String id;

    /**
     * 昵称
     **/
    public String name;

    /**
     * 邮箱
     **/
    public String email;

    /**
     * 密码
     **/
    public String password;

    /**
     * 头像实体信息
     **/
    public FileInfo avatar;

    /**
     * 手机号
     **/
    public String mobile;

    /**
     * 真实名字
     **/
    public String realname;

    /**
     * 签名
     **/
    public String intro;

    /**
     * 用户角色
     **/
    public int roleCode;

    /**
     * 关注数
     **/
    public int followCount;

    /**
     * 粉丝数
     **/
    public int fansCount;

    /**
     * 菜谱数
     **/
    public int recipeCount;

    /**
     * 菜谱被收藏数量
     **/
    public int recipeFavoriteCount;

    /**
     * 原料数
     **/
    public int materialCount;

    /**
     * 原料被购买数量
     **/
    public int materialBuyCount;

    /**
     * 爆料数
     **/
    public int devCount;

    /**
     * 爆料被收藏数量
     **/
    public int devBuyCount;

    /**
     * 随手记数
     **/
    public int noteCount;

    /**
     * 话题数
     **/
    public int topicCount;

    /**
     * 参与话题数
     **/
    public int topicPartakeCount;

    /**
     * 关注状态
     **/
    public String followState;

    /**
     * 是否接收系统通知
     **/
    public boolean isReceiveNotice;

    /**
     * 是否接收系统私信
     **/
    public boolean isReceiveLetter;

    /**
     * 是否推荐
     **/
    public boolean isRecommend;

    /**
     * 城市
     **/
    public String city;

    /**
     * 省份
     **/
    public String province;

    /**
     * 上次登录时间
     **/
    public String lastLoginDt;

    /**
     * 登录次数
     **/
    public String loginCount;

    /**
     * 经度
     **/
    public String lng;

    /**
     * 纬度
     **/
    public String lat;

    /**
     * 注册时间
     **/
    public String regDt;

    /**
     * 第三方绑定
     **/
    public java.util.List<SnsInfo> snsInfos;

    /**
     * 用户标签
     **/
    public java.util.List<String> tags;

    /**
     * sessionId
     **/
    public String sessionId;

    /**
     * 用户等级
     **/
    public int level;

    /**
     * 总积分
     **/
    public int score;

    /**
     * 总天数
     **/
    public int totalDays;

    /**
     * 今日是否已经签到
     **/
    public boolean isSignToday;

    /**
     * 人气
     **/
    public int popular;

    /**
     * 保留的拓展字段
     **/
    public java.util.Map<String, String> ext;

    /**
     * Leaves every reference field null, every number zero and every boolean false.
     * UserListHelper.read calls this constructor before __read, which then overwrites every field.
     */
    public User()
    {
    }

    /**
     * Assigns each argument to the field of the same name and neither checks nor copies anything.
     * A null avatar is accepted here, but __write calls avatar.__write directly and so needs it
     * non-null.
     */
    public User(String id, String name, String email, String password, FileInfo avatar, String mobile, String realname, String intro, int roleCode, int followCount, int fansCount, int recipeCount, int recipeFavoriteCount, int materialCount, int materialBuyCount, int devCount, int devBuyCount, int noteCount, int topicCount, int topicPartakeCount, String followState, boolean isReceiveNotice, boolean isReceiveLetter, boolean isRecommend, String city, String province, String lastLoginDt, String loginCount, String lng, String lat, String regDt, java.util.List<SnsInfo> snsInfos, java.util.List<String> tags, String sessionId, int level, int score, int totalDays, boolean isSignToday, int popular, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.email = email;
        this.password = password;
        this.avatar = avatar;
        this.mobile = mobile;
        this.realname = realname;
        this.intro = intro;
        this.roleCode = roleCode;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.recipeCount = recipeCount;
        this.recipeFavoriteCount = recipeFavoriteCount;
        this.materialCount = materialCount;
        this.materialBuyCount = materialBuyCount;
        this.devCount = devCount;
        this.devBuyCount = devBuyCount;
        this.noteCount = noteCount;
        this.topicCount = topicCount;
        this.topicPartakeCount = topicPartakeCount;
        this.followState = followState;
        this.isReceiveNotice = isReceiveNotice;
        this.isReceiveLetter = isReceiveLetter;
        this.isRecommend = isRecommend;
        this.city = city;
        this.province = province;
        this.lastLoginDt = lastLoginDt;
        this.loginCount = loginCount;
        this.lng = lng;
        this.lat = lat;
        this.regDt = regDt;
        // Lists and the map are stored by reference, so later changes the caller makes to
        // snsInfos, tags or ext are visible through this object.
        this.snsInfos = snsInfos;
        this.tags = tags;
        this.sessionId = sessionId;
        this.level = level;
        this.score = score;
        this.totalDays = totalDays;
        this.isSignToday = isSignToday;
        this.popular = popular;
        this.ext = ext;
    }

    /**
     * Compares field by field in declaration order and returns false at the first field that
     * differs. Strings, avatar, the lists and the map use a null-aware test, while numbers and
     * booleans use !=.
     */
    @Override
    public boolean equals(java.lang.Object rhs)
    {
        // Identity shortcut: comparing an object with itself skips every field check.
        if(this == rhs)
        {
            return true;
        }
        User _r = null;
        // instanceof is false for null and for other types, so _r stays null and the method falls
        // through to the final false; an instance of a subclass of User passes this test.
        if(rhs instanceof User)
        {
            _r = (User)rhs;
        }

        if(_r != null)
        {
            // A reference field matches when both sides are the same reference, including both
            // null, or when both are non-null and equals agrees. Example: id "a" against id null
            // makes id != _r.id true and _r.id == null true, so false is returned; null against
            // null makes the first test false, so the field counts as equal.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(email != _r.email && (email == null || _r.email == null || !email.equals(_r.email)))
            {
                return false;
            }
            if(password != _r.password && (password == null || _r.password == null || !password.equals(_r.password)))
            {
                return false;
            }
            if(avatar != _r.avatar && (avatar == null || _r.avatar == null || !avatar.equals(_r.avatar)))
            {
                return false;
            }
            if(mobile != _r.mobile && (mobile == null || _r.mobile == null || !mobile.equals(_r.mobile)))
            {
                return false;
            }
            if(realname != _r.realname && (realname == null || _r.realname == null || !realname.equals(_r.realname)))
            {
                return false;
            }
            if(intro != _r.intro && (intro == null || _r.intro == null || !intro.equals(_r.intro)))
            {
                return false;
            }
            // Primitive counters compare by value with no null case, so roleCode through
            // topicPartakeCount must each match exactly.
            if(roleCode != _r.roleCode)
            {
                return false;
            }
            if(followCount != _r.followCount)
            {
                return false;
            }
            if(fansCount != _r.fansCount)
            {
                return false;
            }
            if(recipeCount != _r.recipeCount)
            {
                return false;
            }
            if(recipeFavoriteCount != _r.recipeFavoriteCount)
            {
                return false;
            }
            if(materialCount != _r.materialCount)
            {
                return false;
            }
            if(materialBuyCount != _r.materialBuyCount)
            {
                return false;
            }
            if(devCount != _r.devCount)
            {
                return false;
            }
            if(devBuyCount != _r.devBuyCount)
            {
                return false;
            }
            if(noteCount != _r.noteCount)
            {
                return false;
            }
            if(topicCount != _r.topicCount)
            {
                return false;
            }
            if(topicPartakeCount != _r.topicPartakeCount)
            {
                return false;
            }
            if(followState != _r.followState && (followState == null || _r.followState == null || !followState.equals(_r.followState)))
            {
                return false;
            }
            if(isReceiveNotice != _r.isReceiveNotice)
            {
                return false;
            }
            if(isReceiveLetter != _r.isReceiveLetter)
            {
                return false;
            }
            if(isRecommend != _r.isRecommend)
            {
                return false;
            }
            if(city != _r.city && (city == null || _r.city == null || !city.equals(_r.city)))
            {
                return false;
            }
            if(province != _r.province && (province == null || _r.province == null || !province.equals(_r.province)))
            {
                return false;
            }
            if(lastLoginDt != _r.lastLoginDt && (lastLoginDt == null || _r.lastLoginDt == null || !lastLoginDt.equals(_r.lastLoginDt)))
            {
                return false;
            }
            // loginCount is a String, so "5" and "05" count as different here even though they
            // name the same number.
            if(loginCount != _r.loginCount && (loginCount == null || _r.loginCount == null || !loginCount.equals(_r.loginCount)))
            {
                return false;
            }
            if(lng != _r.lng && (lng == null || _r.lng == null || !lng.equals(_r.lng)))
            {
                return false;
            }
            if(lat != _r.lat && (lat == null || _r.lat == null || !lat.equals(_r.lat)))
            {
                return false;
            }
            if(regDt != _r.regDt && (regDt == null || _r.regDt == null || !regDt.equals(_r.regDt)))
            {
                return false;
            }
            // List.equals compares elements in order, so the same SnsInfo entries in a different
            // order make the users unequal.
            if(snsInfos != _r.snsInfos && (snsInfos == null || _r.snsInfos == null || !snsInfos.equals(_r.snsInfos)))
            {
                return false;
            }
            if(tags != _r.tags && (tags == null || _r.tags == null || !tags.equals(_r.tags)))
            {
                return false;
            }
            if(sessionId != _r.sessionId && (sessionId == null || _r.sessionId == null || !sessionId.equals(_r.sessionId)))
            {
                return false;
            }
            if(level != _r.level)
            {
                return false;
            }
            if(score != _r.score)
            {
                return false;
            }
            if(totalDays != _r.totalDays)
            {
                return false;
            }
            if(isSignToday != _r.isSignToday)
            {
                return false;
            }
            if(popular != _r.popular)
            {
                return false;
            }
            // Map.equals ignores entry order but requires exactly the same key-value pairs.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            // Reached only when every field matched.
            return true;
        }

        // Returned when rhs is null or not a User.
        return false;
    }

    /**
     * Folds the fields that equals compares, in the same order, into one int with
     * IceInternal.HashUtil.hashAdd. Users that are equal by equals therefore get equal hash codes,
     * as long as each field type's hashCode agrees with its equals.
     */
    @Override
    public int hashCode()
    {
        // Fixed seed: every instance starts from the same value before any field is mixed in.
        int __h = 5381;
        // Mixing in the type identifier string first makes the hash depend on that name as well as
        // on the field values; changing this string changes every User hash code.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::User");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, email);
        __h = IceInternal.HashUtil.hashAdd(__h, password);
        __h = IceInternal.HashUtil.hashAdd(__h, avatar);
        __h = IceInternal.HashUtil.hashAdd(__h, mobile);
        __h = IceInternal.HashUtil.hashAdd(__h, realname);
        __h = IceInternal.HashUtil.hashAdd(__h, intro);
        __h = IceInternal.HashUtil.hashAdd(__h, roleCode);
        __h = IceInternal.HashUtil.hashAdd(__h, followCount);
        __h = IceInternal.HashUtil.hashAdd(__h, fansCount);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeCount);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeFavoriteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, materialCount);
        __h = IceInternal.HashUtil.hashAdd(__h, materialBuyCount);
        __h = IceInternal.HashUtil.hashAdd(__h, devCount);
        __h = IceInternal.HashUtil.hashAdd(__h, devBuyCount);
        __h = IceInternal.HashUtil.hashAdd(__h, noteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, topicCount);
        __h = IceInternal.HashUtil.hashAdd(__h, topicPartakeCount);
        __h = IceInternal.HashUtil.hashAdd(__h, followState);
        __h = IceInternal.HashUtil.hashAdd(__h, isReceiveNotice);
        __h = IceInternal.HashUtil.hashAdd(__h, isReceiveLetter);
        __h = IceInternal.HashUtil.hashAdd(__h, isRecommend);
        __h = IceInternal.HashUtil.hashAdd(__h, city);
        __h = IceInternal.HashUtil.hashAdd(__h, province);
        __h = IceInternal.HashUtil.hashAdd(__h, lastLoginDt);
        __h = IceInternal.HashUtil.hashAdd(__h, loginCount);
        __h = IceInternal.HashUtil.hashAdd(__h, lng);
        __h = IceInternal.HashUtil.hashAdd(__h, lat);
        __h = IceInternal.HashUtil.hashAdd(__h, regDt);
        __h = IceInternal.HashUtil.hashAdd(__h, snsInfos);
        __h = IceInternal.HashUtil.hashAdd(__h, tags);
        __h = IceInternal.HashUtil.hashAdd(__h, sessionId);
        __h = IceInternal.HashUtil.hashAdd(__h, level);
        __h = IceInternal.HashUtil.hashAdd(__h, score);
        __h = IceInternal.HashUtil.hashAdd(__h, totalDays);
        __h = IceInternal.HashUtil.hashAdd(__h, isSignToday);
        __h = IceInternal.HashUtil.hashAdd(__h, popular);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Returns a shallow copy from Object.clone. Reference fields point to the same objects as in
     * the original, so changing the mutable avatar, snsInfos, tags or ext through the copy also
     * changes the original.
     */
    @Override
    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Unreachable because User implements Cloneable; with assertions disabled, o would
            // stay null and be returned.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes every field to the stream in declaration order with the matching writer. __read must
     * consume exactly the same sequence, so adding, removing or reordering a field here needs the
     * same change in __read and in any peer that decodes this record.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(email);
        __os.writeString(password);
        // avatar is encoded by calling its own __write directly, so it must be non-null before
        // this method runs.
        avatar.__write(__os);
        __os.writeString(mobile);
        __os.writeString(realname);
        __os.writeString(intro);
        __os.writeInt(roleCode);
        __os.writeInt(followCount);
        __os.writeInt(fansCount);
        __os.writeInt(recipeCount);
        __os.writeInt(recipeFavoriteCount);
        __os.writeInt(materialCount);
        __os.writeInt(materialBuyCount);
        __os.writeInt(devCount);
        __os.writeInt(devBuyCount);
        __os.writeInt(noteCount);
        __os.writeInt(topicCount);
        __os.writeInt(topicPartakeCount);
        __os.writeString(followState);
        __os.writeBool(isReceiveNotice);
        __os.writeBool(isReceiveLetter);
        __os.writeBool(isRecommend);
        __os.writeString(city);
        __os.writeString(province);
        __os.writeString(lastLoginDt);
        // loginCount is a String field, so it goes out through writeString rather than writeInt.
        __os.writeString(loginCount);
        __os.writeString(lng);
        __os.writeString(lat);
        __os.writeString(regDt);
        // The two lists and the map are encoded by their own helper classes rather than inline,
        // and the matching helpers read them back in __read.
        SnsInfoListHelper.write(__os, snsInfos);
        StringListHelper.write(__os, tags);
        __os.writeString(sessionId);
        __os.writeInt(level);
        __os.writeInt(score);
        __os.writeInt(totalDays);
        __os.writeBool(isSignToday);
        __os.writeInt(popular);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Overwrites every field of this instance from the stream, in the order __write used; earlier
     * values, including the lists and the map, are replaced rather than merged.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        email = __is.readString();
        password = __is.readString();
        // A fresh FileInfo is created on each read, so an avatar object shared with a clone is not
        // modified by this call.
        avatar = new FileInfo();
        avatar.__read(__is);
        mobile = __is.readString();
        realname = __is.readString();
        intro = __is.readString();
        roleCode = __is.readInt();
        followCount = __is.readInt();
        fansCount = __is.readInt();
        recipeCount = __is.readInt();
        recipeFavoriteCount = __is.readInt();
        materialCount = __is.readInt();
        materialBuyCount = __is.readInt();
        devCount = __is.readInt();
        devBuyCount = __is.readInt();
        noteCount = __is.readInt();
        topicCount = __is.readInt();
        topicPartakeCount = __is.readInt();
        followState = __is.readString();
        isReceiveNotice = __is.readBool();
        isReceiveLetter = __is.readBool();
        isRecommend = __is.readBool();
        city = __is.readString();
        province = __is.readString();
        lastLoginDt = __is.readString();
        loginCount = __is.readString();
        lng = __is.readString();
        lat = __is.readString();
        regDt = __is.readString();
        snsInfos = SnsInfoListHelper.read(__is);
        tags = StringListHelper.read(__is);
        sessionId = __is.readString();
        level = __is.readInt();
        score = __is.readInt();
        totalDays = __is.readInt();
        isSignToday = __is.readBool();
        popular = __is.readInt();
        // ext is the last field on the wire, so reading stops right after it and leaves the stream
        // at whatever follows, such as the next element in UserListHelper.read.
        ext = StringMapHelper.read(__is);
    }

    /**
     * Identifies this class's layout for Java serialization; changing the value makes previously
     * serialized User objects fail to deserialize.
     */
    public static final long serialVersionUID = -463752546L;
}
