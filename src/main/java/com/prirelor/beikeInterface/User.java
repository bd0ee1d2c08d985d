/*
 * Keeps one user's profile, counters, flags, collections and extension map in public fields, and
 * moves them to and from an hh object. __read fills each field in a fixed order, and __write emits
 * the fields in that same order. The nested FileInfo, SnsInfo list, String list and String map go
 * through their own read and write code. clone makes a shallow copy, equals compares every field
 * with null-tolerant checks, and hashCode folds those same fields onto a seed. A field added or
 * moved must be changed in __read, __write, equals, hashCode and the full constructor together.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import unnamed.hh;
import unnamed.jr;

/**
 * 用户信息
 **/
public class User implements Serializable, Cloneable
{
    /**
     * Fixed version number for Java serialization. Serialized forms that carry a different value
     * are refused when they are deserialized, so change it only when old serialized users should
     * stop loading.
     */
    public static final long serialVersionUID = -728846662L;

    /**
     * This is the first value read and the first written. Like the other reference fields it may
     * be null, and equals treats null as matching only null.
     */
    public String id;

    /**
    * 登录用户名
    **/
    public String name;

    /**
    * 用户邮箱
    **/
    public String email;

    /**
    * 用户登录密码
    **/
    public String password;

    /**
    * 头像（路径）
    **/
    public FileInfo avatar;

    /**
    * 用户手机号
    **/
    public String mobile;

    /**
    * 用户真实姓名
    **/
    public String realname;

    /**
    * 用户自我介绍
    **/
    public String intro;

    /**
    * 用户角色
    **/
    public int roleCode;

    /**
    * 用户追随人数
    **/
    public int followCount;

    /**
    * 用户粉丝人数
    **/
    public int fansCount;

    /**
    * 用户管理的菜谱的种类图总数
    **/
    public int recipeCount;

    /**
    * 用户管理的菜谱步骤图的总数
    **/
    public int tutorialCount;

    /**
    * 用户收藏的菜谱数
    **/
    public int recipeFavoriteCount;

    /**
    * 用户收藏的菜谱步骤数
    **/
    public int tutorialFavoriteCount;

    /**
    * 用户管理的商品的数量
    **/
    public int materialCount;

    /**
    * 用户购买商品的次数
    **/
    public int materialBuyCount;

    /**
    * 用户设备的个数
    **/
    public int devCount;

    /**
    * 用户购买设备的数量
    **/
    public int devBuyCount;

    /**
    * 用户创建的帖子的数量
    **/
    public int noteCount;

    /**
    * 用户建立的话题的个数
    **/
    public int topicCount;

    /**
    * 用户参与的话题的数量
    **/
    public int topicPartakeCount;

    /**
    * 当前用户和登陆用户的关系
    **/
    public String followState;

    /**
    * 通知
    **/
    public boolean isReceiveNotice;

    /**
    * 私信
    **/
    public boolean isReceiveLetter;

    /**
    * 是否推荐用户
    **/
    public boolean isRecommend;

    /**
    * 用户所在城市
    **/
    public String city;

    /**
    * 用户所在省
    **/
    public String province;

    /**
    * 最后登录时间
    **/
    public String lastLoginDt;

    /**
    * 登录次数
    **/
    public String loginCount;

    /**
    * Lng（地图相关信息）
    **/
    public String lng;

    /**
    * Lat（地图相关信息）
    **/
    public String lat;

    /**
    * 注册时间（日期类型）
    **/
    public String regDt;

    /**
    * sns认证信息集合
    **/
    public List<SnsInfo> snsInfos;

    /**
    * 标签集合
    **/
    public List<String> tags;

    /**
    * 会话id
    **/
    public String sessionId;

    /**
    * 用户等级
    **/
    public int level;

    /**
    * 积分
    **/
    public int score;

    /**
     * 人气
     */
    public int popular;

    /**
    * 扩展信息
    **/
    public Map<String, String> ext;

    /**
     * Leaves every reference field null and every number and flag at zero or false. UserListHelper
     * builds users this way and then calls __read to fill them.
     */
    public User()
    {
    }

    /**
     * Assigns each argument to the field of the same name. The avatar, lists and map are stored by
     * reference, not copied, so later changes the caller makes to them show through this object.
     */
    public User(String id, String name, String email, String password, FileInfo avatar, String mobile, String realname, String intro, int roleCode, int followCount, int fansCount, int recipeCount, int tutorialCount, int recipeFavoriteCount, int tutorialFavoriteCount, int materialCount, int materialBuyCount, int devCount, int devBuyCount, int noteCount, int topicCount, int topicPartakeCount, String followState, boolean isReceiveNotice, boolean isReceiveLetter, boolean isRecommend, String city, String province, String lastLoginDt, String loginCount, String lng, String lat, String regDt, List<SnsInfo> snsInfos, List<String> tags, String sessionId, int level, int score, int popular, Map<String, String> ext)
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
        this.tutorialCount = tutorialCount;
        this.recipeFavoriteCount = recipeFavoriteCount;
        this.tutorialFavoriteCount = tutorialFavoriteCount;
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
        this.snsInfos = snsInfos;
        this.tags = tags;
        this.sessionId = sessionId;
        this.level = level;
        this.score = score;
        this.popular = popular;
        this.ext = ext;
    }

    /**
     * Overwrites every field from __is in declaration order. Values are taken purely by call
     * position, so this sequence must stay in step with __write call for call; swapping two calls
     * would put values into the wrong fields.
     */
    public void __read(hh __is)
    {
        this.id = __is.C();
        this.name = __is.C();
        this.email = __is.C();
        this.password = __is.C();
        // A fresh FileInfo is always created before it reads its part, so after __read avatar is
        // never null and shares no earlier instance.
        this.avatar = new FileInfo();
        this.avatar.__read(__is);
        this.mobile = __is.C();
        this.realname = __is.C();
        this.intro = __is.C();
        // The int fields from roleCode through topicPartakeCount are read back to back by the same
        // call, matching the run of d calls in __write.
        this.roleCode = __is.A();
        this.followCount = __is.A();
        this.fansCount = __is.A();
        this.recipeCount = __is.A();
        this.tutorialCount = __is.A();
        this.recipeFavoriteCount = __is.A();
        this.tutorialFavoriteCount = __is.A();
        this.materialCount = __is.A();
        this.materialBuyCount = __is.A();
        this.devCount = __is.A();
        this.devBuyCount = __is.A();
        this.noteCount = __is.A();
        this.topicCount = __is.A();
        this.topicPartakeCount = __is.A();
        this.followState = __is.C();
        // The three flags sit between followState and city, in the order notice, letter,
        // recommend.
        this.isReceiveNotice = __is.y();
        this.isReceiveLetter = __is.y();
        this.isRecommend = __is.y();
        this.city = __is.C();
        this.province = __is.C();
        this.lastLoginDt = __is.C();
        this.loginCount = __is.C();
        this.lng = __is.C();
        this.lat = __is.C();
        this.regDt = __is.C();
        // The list and map returned by the helpers replace any earlier collections outright
        // instead of being merged into them.
        this.snsInfos = SnsInfoListHelper.read(__is);
        this.tags = StringListHelper.read(__is);
        this.sessionId = __is.C();
        this.level = __is.A();
        this.score = __is.A();
        this.popular = __is.A();
        {
            // ext is the last value read, mirroring its last place in __write.
            this.ext = StringMapHelper.read(__is);
        }
    }

    /**
     * Emits the fields in exactly the order __read consumes them, with one writer call at each
     * reader call's position.
     */
    public void __write(hh __os)
    {
        __os.a(id);
        __os.a(name);
        __os.a(email);
        __os.a(password);
        // avatar is dereferenced here, so it must be set before writing. A User built with the
        // no-argument constructor and never read still has a null avatar, and this call would
        // throw NullPointerException.
        avatar.__write(__os);
        __os.a(mobile);
        __os.a(realname);
        __os.a(intro);
        __os.d(roleCode);
        __os.d(followCount);
        __os.d(fansCount);
        __os.d(recipeCount);
        __os.d(tutorialCount);
        __os.d(recipeFavoriteCount);
        __os.d(tutorialFavoriteCount);
        __os.d(materialCount);
        __os.d(materialBuyCount);
        __os.d(devCount);
        __os.d(devBuyCount);
        __os.d(noteCount);
        __os.d(topicCount);
        __os.d(topicPartakeCount);
        __os.a(followState);
        __os.c(isReceiveNotice);
        __os.c(isReceiveLetter);
        __os.c(isRecommend);
        __os.a(city);
        __os.a(province);
        __os.a(lastLoginDt);
        __os.a(loginCount);
        __os.a(lng);
        __os.a(lat);
        __os.a(regDt);
        // The list and map fields are passed to their helpers with whatever value they hold, null
        // included.
        SnsInfoListHelper.write(__os, snsInfos);
        StringListHelper.write(__os, tags);
        __os.a(sessionId);
        __os.d(level);
        __os.d(score);
        __os.d(popular);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Uses Object.clone, which copies field values only. The clone gets its own numbers, flags and
     * string references but shares the same avatar, snsInfos, tags and ext objects, so changing
     * one of those through the clone changes the original too. Because the class implements
     * Cloneable, the catch branch cannot run and o is never returned null.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns true at once for the same reference. Otherwise the argument must cast to User and
     * every field must match.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast leaves _r null, and a null argument also casts to null, so both end in the
        // final return false. Subclass instances pass the cast and are compared field by field.
        User _r = null;
        try
        {
            _r = (User)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Each reference check passes when both sides are the same reference, which covers
            // both being null. It fails when exactly one side is null, and otherwise defers to
            // equals. For example, null and null match, "a" and null do not, and two separate "a"
            // strings match through String.equals.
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
            // avatar is compared through FileInfo's own equals, so two distinct FileInfo objects
            // count as equal only if that method says so.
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
            // Primitive ints and booleans are compared directly with !=.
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
            if(tutorialCount != _r.tutorialCount)
            {
                return false;
            }
            if(recipeFavoriteCount != _r.recipeFavoriteCount)
            {
                return false;
            }
            if(tutorialFavoriteCount != _r.tutorialFavoriteCount)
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
            // followState is compared by value like the other strings, with null matching only
            // null.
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
            // Lists are compared with List.equals, which is order-sensitive. Two lists holding the
            // same elements in a different order make the users unequal.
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
            if(popular != _r.popular)
            {
                return false;
            }
            // The ext maps match when they hold the same key-value pairs, whatever their insertion
            // order or Map class.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            // Reached only when no field differed.
            return true;
        }

        return false;
    }

    /**
     * Starts from the seed 5381 and passes the running value through jr.a, first with the
     * type-name string and then once per field. The fields go in the same order equals checks
     * them. A field added to equals should be added here too, so both methods cover the same
     * fields.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::User");
        __h = jr.a(__h, id);
        __h = jr.a(__h, name);
        __h = jr.a(__h, email);
        __h = jr.a(__h, password);
        __h = jr.a(__h, avatar);
        __h = jr.a(__h, mobile);
        __h = jr.a(__h, realname);
        __h = jr.a(__h, intro);
        __h = jr.a(__h, roleCode);
        __h = jr.a(__h, followCount);
        __h = jr.a(__h, fansCount);
        __h = jr.a(__h, recipeCount);
        __h = jr.a(__h, tutorialCount);
        __h = jr.a(__h, recipeFavoriteCount);
        __h = jr.a(__h, tutorialFavoriteCount);
        __h = jr.a(__h, materialCount);
        __h = jr.a(__h, materialBuyCount);
        __h = jr.a(__h, devCount);
        __h = jr.a(__h, devBuyCount);
        __h = jr.a(__h, noteCount);
        __h = jr.a(__h, topicCount);
        __h = jr.a(__h, topicPartakeCount);
        __h = jr.a(__h, followState);
        __h = jr.a(__h, isReceiveNotice);
        __h = jr.a(__h, isReceiveLetter);
        __h = jr.a(__h, isRecommend);
        __h = jr.a(__h, city);
        __h = jr.a(__h, province);
        __h = jr.a(__h, lastLoginDt);
        __h = jr.a(__h, loginCount);
        __h = jr.a(__h, lng);
        __h = jr.a(__h, lat);
        __h = jr.a(__h, regDt);
        __h = jr.a(__h, snsInfos);
        __h = jr.a(__h, tags);
        __h = jr.a(__h, sessionId);
        __h = jr.a(__h, level);
        __h = jr.a(__h, score);
        __h = jr.a(__h, popular);
        __h = jr.a(__h, ext);
        return __h;
    }
}
