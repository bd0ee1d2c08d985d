/*
 * Answers the app's AppIntf calls from the shared Store s. Every public _async method runs its
 * body through on, which holds the lock of s for the whole body, so two calls never interleave,
 * and passes any exception the body throws to the callback's ice_exception instead of letting it
 * escape. Most results go through f, which is fill, before ice_response.
 */
package standin.server;

import Ice.AMDCallback;
import Ice.Current;
import com.prirelor.beikeInterface3.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static standin.server.Store.*;

/**
 * The stand-in servant of beikeInterface3.AppIntf (see StandInServer). Parameters are named by
 * what the app passes in each position (mostly token, user id, ...), which is not always what the
 * generated names say; the user always comes from the token. Every call works under the store lock
 * and answers through its AMD callback, errors as CustomException(reason, code):
 * 006 session expired, 101 already done, 102 taken, 103 invalid input, 403 not allowed, 404 not found.
 */
final class AppServant extends _AppIntfDisp {
    private final Store s;
    private final byte[] ossKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    AppServant(Store s) {
        this.s = s;
    }

    private interface Body {
        void run() throws Exception;
    }

    private void on(AMDCallback cb, Body b) {
        synchronized (s) {
            try {
                b.run();
            } catch (Exception e) {
                cb.ice_exception(e);
            }
        }
    }

    private static <T> T f(T o) {
        return fill(o);
    }

    /** The first candidate that is a key of m (the app passes some ids in other positions). */
    private static String pick(Map<String, ?> m, String... c) {
        for (String x : c) if (x != null && m.containsKey(x)) return x;
        return c.length > 0 && c[0] != null ? c[0] : "";
    }

    private static <T> T found(T o) throws CustomException {
        if (o == null) throw err("内容不存在或已删除", "404");
        return o;
    }

    private static List<SortMode> modes(Store s, String type) {
        return s.seed.sortModes.getOrDefault(type, new ArrayList<>());
    }

    // ---- account -------------------------------------------------------------------------

    public void saveTourists_async(AMD_AppIntf_saveTourists cb, Term term, Current c) {
        on(cb, () -> {
            String key = term == null || empty(term.uuid) ? null : term.uuid;
            User u = key == null ? null : s.users.get(s.tourists.get(key));
            if (u == null) {
                u = new User();
                u.id = s.newId("u");
                u.name = "游客" + u.id.substring(1);
                u.roleCode = 5;
                u.regDt = now();
                u.avatar = new FileInfo();
                s.users.put(u.id, u);
                if (key != null) s.tourists.put(key, u.id);
            }
            s.login(u);
            cb.ice_response(f(s.loginResult(u)));
        });
    }

    public void login_async(AMD_AppIntf_login cb, String account, String md5Pwd, Term term, Current c) {
        on(cb, () -> {
            User u = null;
            for (User x : s.users.values())
                if (x.roleCode != 5 && !empty(account) && (account.equals(x.mobile) || account.equals(x.name) || account.equals(x.email))) u = x;
            if (u == null) throw err("账号不存在", "001");
            if (empty(u.password) || !u.password.equalsIgnoreCase(md5Pwd)) throw err("密码错误", "002");
            s.login(u);
            cb.ice_response(f(s.loginResult(u)));
        });
    }

    public void loginByUserID_async(AMD_AppIntf_loginByUserID cb, String token, String uid, Term term, Current c) {
        on(cb, () -> {
            User u = s.viewer(token);
            if (u == null || (!empty(uid) && !uid.equals(u.id))) throw err("登录信息已失效", "008");
            u.lastLoginDt = now();
            cb.ice_response(f(s.loginResult(u)));
        });
    }

    public void logout_async(AMD_AppIntf_logout cb, String uid, String deviceNo, Current c) {
        on(cb, () -> {
            s.sessions.values().removeIf(x -> x.equals(uid));
            cb.ice_response();
        });
    }

    public void getUserBySns_async(AMD_AppIntf_getUserBySns cb, String source, String snsId, Term term, Current c) {
        on(cb, () -> {
            for (User u : s.users.values())
                if (u.snsInfos != null) for (SnsInfo i : u.snsInfos)
                    if (Objects.equals(i.source, source) && Objects.equals(i.snsId, snsId)) {
                        s.login(u);
                        cb.ice_response(f(s.loginResult(u)));
                        return;
                    }
            cb.ice_response(f(new LoginResult(new User(), new ArrayList<>(), new ArrayList<>())));
        });
    }

    private User byName(String name) {
        for (User x : s.users.values()) if (x.roleCode != 5 && name.equals(x.name)) return x;
        return null;
    }

    private User byMobile(String mobile) {
        for (User x : s.users.values()) if (!empty(mobile) && mobile.equals(x.mobile)) return x;
        return null;
    }

    public void saveUser_async(AMD_AppIntf_saveUser cb, String token, User in, Term term, Current c) {
        on(cb, () -> {
            User me = s.viewer(token);
            if (me == null && !empty(token)) throw err("登录已失效，请重新登录", "006");
            if (empty(in.name)) throw err("昵称不能为空", "103");
            User other = byName(in.name);
            if (other != null && (me == null || !other.id.equals(me.id))) throw err("昵称已被使用", "102");
            if (me == null) {
                boolean sns = in.snsInfos != null && !in.snsInfos.isEmpty();
                if (!sns && empty(in.mobile)) throw err("请填写手机号", "103");
                if (!empty(in.mobile)) {
                    if (byMobile(in.mobile) != null) throw err("该手机号已经注册", "102");
                    if (!"+".equals(s.codes.get(in.mobile))) throw err("请先验证手机号", "103");
                    s.codes.remove(in.mobile);
                }
                me = new User();
                me.id = s.newId("u");
                me.roleCode = 1;
                me.regDt = now();
                me.mobile = in.mobile;
                me.password = in.password;
                me.snsInfos = in.snsInfos;
                me.avatar = in.avatar;
                s.users.put(me.id, me);
                s.login(me);
            }
            me.name = in.name;
            me.intro = in.intro;
            me.email = in.email;
            me.realname = in.realname;
            if (!empty(in.city)) me.city = in.city;
            if (!empty(in.province)) me.province = in.province;
            if (in.avatar != null && !empty(in.avatar.name)) me.avatar = in.avatar;
            if (in.ext != null) me.ext = in.ext;
            if (!empty(in.password)) me.password = in.password;
            cb.ice_response(f(s.user(me, me)));
        });
    }

    public void updateAvatar_async(AMD_AppIntf_updateAvatar cb, String token, String uid, String name, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            String url = s.cfg("0079") + "/" + (empty(s.cfg("0030")) ? "" : s.cfg("0030") + "/") + name;
            me.avatar = new FileInfo(name, name, url, 0, 0, 0);
            cb.ice_response(url);
        });
    }

    public void sendCode_async(AMD_AppIntf_sendCode cb, String mobile, Current c) {
        on(cb, () -> {
            if (empty(mobile) || !mobile.matches("1\\d{10}")) {
                cb.ice_response("手机号码格式不正确");
                return;
            }
            String code = String.format("%06d", new Random().nextInt(1000000));
            s.codes.put(mobile, code);
            // No text message is sent here: the six-digit code is only kept in s.codes and printed
            // on the server's console, where a tester can read it. checkCode then replaces it with
            // "+", and saveUser, resetPassword and bindMobile require that "+" and remove it.
            System.out.println("stand-in SMS to " + mobile + ": " + code);
            cb.ice_response("");
        });
    }

    public void checkCode_async(AMD_AppIntf_checkCode cb, String mobile, String code, Current c) {
        on(cb, () -> {
            String sent = s.codes.get(mobile);
            if (sent == null || sent.equals("+")) cb.ice_response("请先获取验证码");
            else if (!sent.equals(code)) cb.ice_response("验证码错误");
            else {
                s.codes.put(mobile, "+");
                cb.ice_response("");
            }
        });
    }

    public void isBindMobile_async(AMD_AppIntf_isBindMobile cb, String mobile, Current c) {
        on(cb, () -> cb.ice_response(byMobile(mobile) != null));
    }

    public void resetPassword_async(AMD_AppIntf_resetPassword cb, String mobile, String md5Pwd, Current c) {
        on(cb, () -> {
            User u = byMobile(mobile);
            if (u == null) throw err("该手机号还没有注册", "404");
            if (!"+".equals(s.codes.get(mobile))) throw err("请先验证手机号", "103");
            s.codes.remove(mobile);
            u.password = md5Pwd;
            cb.ice_response();
        });
    }

    public void bindMobile_async(AMD_AppIntf_bindMobile cb, String token, String uid, String mobile, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            User o = byMobile(mobile);
            if (o != null && o != me) throw err("该手机号已被绑定", "102");
            if (!"+".equals(s.codes.get(mobile))) throw err("请先验证手机号", "103");
            s.codes.remove(mobile);
            me.mobile = mobile;
            cb.ice_response(f(s.user(me, me)));
        });
    }

    public void bindSnsInfo_async(AMD_AppIntf_bindSnsInfo cb, String token, String uid, SnsInfo sns, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            for (User u : s.users.values())
                if (u != me && u.snsInfos != null) for (SnsInfo i : u.snsInfos)
                    if (Objects.equals(i.source, sns.source) && Objects.equals(i.snsId, sns.snsId)) throw err("该账号已绑定其他用户", "102");
            List<SnsInfo> l = me.snsInfos == null ? new ArrayList<>() : new ArrayList<>(me.snsInfos);
            l.removeIf(i -> Objects.equals(i.source, sns.source));
            if (!empty(sns.snsId)) l.add(sns);
            me.snsInfos = l;
            cb.ice_response(f(s.user(me, me)));
        });
    }

    public void synchronousData_async(AMD_AppIntf_synchronousData cb, String token, boolean isImport, String type, String json, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Map<String, String> v = s.vals(me.id, "sync");
            if (isImport || !v.containsKey(type)) v.put(type, json);
            cb.ice_response(f(s.loginResult(me)));
        });
    }

    // ---- values, config, misc --------------------------------------------------------------

    public void getValues_async(AMD_AppIntf_getValues cb, String token, List<String> types, Current c) {
        on(cb, () -> {
            User u = s.viewer(token);
            Map<String, String> out = new HashMap<>();
            for (String t : types) {
                out.putAll(s.vals("", t));
                if (u != null) out.putAll(s.vals(u.id, t));
            }
            cb.ice_response(out);
        });
    }

    public void setValues_async(AMD_AppIntf_setValues cb, String token, Map<String, String> values, Current c) {
        on(cb, () -> {
            User u = s.me(token);
            String type = values.getOrDefault("type", "0");
            s.vals(u.id, type).putAll(values);
            if ("4".equals(type)) {
                u.lng = values.get("lng");
                u.lat = values.get("lat");
                if (!empty(values.get("city"))) u.city = values.get("city");
                if (!empty(values.get("province"))) u.province = values.get("province");
            }
            // a receive switch (code = type, or every code under type 20) is kept in the user's list "2"
            Map<String, String> r = s.vals(u.id, "2");
            if (values.containsKey("isReceive")) r.put(type, values.get("isReceive"));
            if ("20".equals(type)) r.putAll(values);
            u.isReceiveNotice = !"0".equals(r.get("2"));
            u.isReceiveLetter = !"0".equals(r.get("3"));
            cb.ice_response();
        });
    }

    public void getCfgParams_async(AMD_AppIntf_getCfgParams cb, List<String> keys, Current c) {
        on(cb, () -> {
            Map<String, String> all = s.vals("", "3"), out = new HashMap<>();
            for (Map.Entry<String, String> e : all.entrySet()) if (keys.isEmpty() || keys.contains(e.getKey())) out.put(e.getKey(), e.getValue());
            cb.ice_response(out);
        });
    }

    public void getAliyunOssToken_async(AMD_AppIntf_getAliyunOssToken cb, String content, Current c) {
        on(cb, () -> {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(ossKey, "HmacSHA1"));
            cb.ice_response("OSS standin:" + Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))));
        });
    }

    public void statsEvent_async(AMD_AppIntf_statsEvent cb, String token, String uid, String itemId, String type, Current c) {
        on(cb, () -> {
            s.events.merge(type + "|" + itemId, 1, Integer::sum);
            viewed(itemId);
            cb.ice_response();
        });
    }

    private void viewed(String id) {
        if (s.notes.containsKey(id)) s.notes.get(id).viewCount++;
        else if (s.recipes.containsKey(id)) s.recipes.get(id).viewCount++;
        else if (s.products.containsKey(id)) s.products.get(id).viewCount++;
        else if (s.goods.containsKey(id)) s.goods.get(id).viewCount++;
    }

    public void saveShareLog_async(AMD_AppIntf_saveShareLog cb, String platform, String sourceType, String sourceId, String sourceUserId, Current c) {
        on(cb, () -> {
            s.events.merge("share|" + platform + "|" + sourceId, 1, Integer::sum);
            if (s.recipes.containsKey(sourceId)) s.recipes.get(sourceId).shareCount++;
            cb.ice_response();
        });
    }

    public void updateSharePvCount_async(AMD_AppIntf_updateSharePvCount cb, String platform, String sourceType, String sourceId, String sourceUserId, Current c) {
        on(cb, () -> {
            s.events.merge("sharepv|" + sourceId, 1, Integer::sum);
            viewed(sourceId);
            cb.ice_response();
        });
    }

    public void saveTBOrder_async(AMD_AppIntf_saveTBOrder cb, TBOrder order, Current c) {
        on(cb, () -> {
            s.orders.add(order);
            if (order.auctions != null) for (Auction a : order.auctions)
                for (Goods g : s.goods.values()) if (Objects.equals(g.itemId, a.goodsId) || Objects.equals(g.id, a.goodsId)) g.dealCount += Math.max(1, a.quantity);
            cb.ice_response();
        });
    }

    public void getHotWordList_async(AMD_AppIntf_getHotWordList cb, String type, Current c) {
        on(cb, () -> cb.ice_response(new ArrayList<>(s.seed.hotWords.getOrDefault(type, List.of()))));
    }

    public void getSortModes_async(AMD_AppIntf_getSortModes cb, String type, Current c) {
        on(cb, () -> cb.ice_response(f(modes(s, type))));
    }

    public void getAdList_async(AMD_AppIntf_getAdList cb, String position, Current c) {
        on(cb, () -> {
            List<Ad> out = new ArrayList<>();
            for (Ad a : s.seed.ads.getOrDefault(position, List.of())) {
                Ad v = (Ad) a.clone();
                v.refDataInfo = s.ref(a.refDataInfo, null);
                out.add(v);
            }
            cb.ice_response(f(out));
        });
    }

    private List<String> adItems(String adId) {
        return s.seed.adItems.getOrDefault(adId, List.of());
    }

    private List<String> associates(String word, String type) {
        Set<String> out = new LinkedHashSet<>();
        if (empty(word)) return new ArrayList<>();
        boolean shop = "19".equals(type), notes = "6".equals(type), people = "20".equals(type);
        if (shop) {
            for (Goods g : s.goods.values()) if (has(g.name, word)) out.add(g.name);
            for (Product p : s.products.values()) if (has(p.name, word)) out.add(p.name);
        } else if (notes) {
            for (Note n : s.notes.values()) if (has(n.title, word)) out.add(n.title);
        } else if (people) {
            for (User u : s.users.values()) if (u.roleCode != 5 && has(u.name, word)) out.add(u.name);
        } else {
            for (Recipe r : s.recipes.values()) if (has(r.name, word)) out.add(r.name);
            for (Material m : s.materials.values()) if (has(m.name, word)) out.add(m.name);
        }
        for (Tag t : s.tags.values()) if (has(t.name, word)) out.add(t.name);
        return page(new ArrayList<>(out), 0, 10);
    }

    public void getAssociateList_async(AMD_AppIntf_getAssociateList cb, String keyword, Current c) {
        on(cb, () -> cb.ice_response(associates(keyword, "1")));
    }

    public void getAssociatesByDataType_async(AMD_AppIntf_getAssociatesByDataType cb, String keyword, String dataType, Current c) {
        on(cb, () -> cb.ice_response(associates(keyword, dataType)));
    }

    public void reportNote_async(AMD_AppIntf_reportNote cb, String token, String uid, String dataId, String dataType, String reason, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            s.reports.add(new String[]{me.id, dataId, dataType, reason, now()});
            cb.ice_response();
        });
    }

    // ---- users and follows -------------------------------------------------------------------

    public void getUserByID_async(AMD_AppIntf_getUserByID cb, String token, String uid, String target, Current c) {
        on(cb, () -> cb.ice_response(f(s.user(found(s.users.get(target)), s.viewer(token)))));
    }

    public void findUsersByKeyword_async(AMD_AppIntf_findUsersByKeyword cb, String token, String uid, String keyword, int page, int size, Current c) {
        on(cb, () -> {
            List<String> ids = new ArrayList<>();
            for (User u : s.users.values()) if (u.roleCode != 5 && has(u.name, keyword)) ids.add(u.id);
            cb.ice_response(f(s.users(page(ids, page, size), s.viewer(token))));
        });
    }

    public void getUserListByRecommend_async(AMD_AppIntf_getUserListByRecommend cb, String token, String uid, int page, int size, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            List<User> l = where(s.users.values(), u -> u.isRecommend && (v == null || !u.id.equals(v.id)));
            l.sort(Comparator.comparingInt((User u) -> -u.popular));
            List<String> ids = new ArrayList<>();
            for (User u : l) ids.add(u.id);
            cb.ice_response(f(s.users(page(ids, page, size), v)));
        });
    }

    public void getFollowList_async(AMD_AppIntf_getFollowList cb, String token, String uid, String target, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(f(s.users(page(s.whom(target, "follow"), page, size), s.viewer(token)))));
    }

    public void getFansList_async(AMD_AppIntf_getFansList cb, String token, String uid, String target, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(f(s.users(page(s.who("follow", target), page, size), s.viewer(token)))));
    }

    public void followUser_async(AMD_AppIntf_followUser cb, String token, String uid, String target, boolean follow, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            found(s.users.get(target));
            if (me.id.equals(target)) throw err("不能关注自己", "103");
            if (s.set(me, "follow", target, follow) > 0) s.notice(target, me, "16", me.name + " 关注了你", new RefData(target, "20", "", new ArrayList<>(), "", null, null, "", "", null), null);
            cb.ice_response();
        });
    }

    public void removeFans_async(AMD_AppIntf_removeFans cb, String token, String uid, String fan, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            s.rel.remove(fan + "|follow|" + me.id);
            cb.ice_response();
        });
    }

    // ---- recipes ----------------------------------------------------------------------------

    private List<String> mine(User v, List<String> mats) {
        List<String> l = new ArrayList<>(mats == null ? List.of() : mats);
        if (v != null) l.addAll(s.whom(v.id, "have"));
        return l;
    }

    /** Answers a recipe list page as the viewer of token sees it. */
    private List<Recipe> rpage(String token, List<String> mats, List<Recipe> l, int page, int size) {
        User v = s.viewer(token);
        return f(s.recipes(page(l, page, size), v, mine(v, mats)));
    }

    private List<Recipe> all() {
        return new ArrayList<>(s.recipes.values());
    }

    public void getRecipesBySort_async(AMD_AppIntf_getRecipesBySort cb, String token, String uid, List<String> mats, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, sortRecipes(all(), sort), page, size)));
    }

    public void getRecipesByKeyword_async(AMD_AppIntf_getRecipesByKeyword cb, String token, String uid, List<String> mats, String keyword, String sort, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, sortRecipes(where(s.recipes.values(), r -> s.matches(r, keyword)), sort), page, size)));
    }

    private List<Recipe> byTag(String id, String type) {
        if ("9".equals(type) || "11".equals(type)) return where(s.recipes.values(), r -> usesMaterial(r, id));
        if ("10".equals(type) || "12".equals(type)) return where(s.recipes.values(), r -> usesDevice(r, id));
        return where(s.recipes.values(), r -> tagged(r.tags, id));
    }

    public void getRecipesByTag_async(AMD_AppIntf_getRecipesByTag cb, String token, String uid, List<String> mats, String tagId, String tagType, int page, int size, String sort, String lastId, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, sortRecipes(byTag(tagId, tagType), sort), page, size)));
    }

    public void getRecipesByActivity_async(AMD_AppIntf_getRecipesByActivity cb, String token, String uid, List<String> mats, String topicId, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, sortRecipes(byTag(topicId, "7"), "1"), page, size)));
    }

    public void getRecipesByAd_async(AMD_AppIntf_getRecipesByAd cb, String token, String uid, List<String> mats, String adId, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, sortRecipes(where(s.recipes.values(), r -> adItems(adId).contains(r.id)), sort), page, size)));
    }

    /** Recipes ranked by the share of their materials the user has; those with none are left out. */
    private List<Recipe> byMaterials(Collection<Recipe> c, List<String> have) {
        Map<Recipe, Double> score = new HashMap<>();
        for (Recipe r : c) {
            List<String> ids = s.materialIds(r);
            long n = ids.stream().filter(have::contains).count();
            if (n > 0) score.put(r, (double) n / ids.size());
        }
        List<Recipe> l = new ArrayList<>(score.keySet());
        sortRecipes(l, "2");
        l.sort(Comparator.comparingDouble((Recipe r) -> -score.get(r)));
        return l;
    }

    public void getRecipesByIntelligent_async(AMD_AppIntf_getRecipesByIntelligent cb, String token, String uid, List<String> mats, String sort, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, byMaterials(s.recipes.values(), mine(s.viewer(token), mats)), page, size)));
    }

    public void getRecipesByIntelligent31_async(AMD_AppIntf_getRecipesByIntelligent31 cb, String token, String uid, List<String> mats, List<String> choice, int page, int size, Current c) {
        on(cb, () -> {
            // A column's own value (the menu's) means "any"; a chosen item of each column must match.
            List<Recipe> l = where(s.recipes.values(), r -> choice.stream().allMatch(t -> s.seed.menus.stream().anyMatch(m -> t.equals(m.value)) || tagged(r.tags, t)));
            List<Recipe> ranked = byMaterials(l, mine(s.viewer(token), mats));
            for (Recipe r : sortRecipes(l, "2")) if (!ranked.contains(r)) ranked.add(r);
            cb.ice_response(rpage(token, mats, ranked, page, size));
        });
    }

    public void getRecipesBySimilar_async(AMD_AppIntf_getRecipesBySimilar cb, String token, String uid, String recipeId, List<String> mats, int page, int size, String sort, Current c) {
        on(cb, () -> {
            Recipe base = found(s.recipes.get(recipeId));
            Map<Recipe, Integer> score = new HashMap<>();
            for (Recipe r : s.recipes.values()) {
                if (r == base) continue;
                int n = 0;
                if (base.tags != null) for (Tag t : base.tags) if (tagged(r.tags, t.id)) n += 2;
                for (String m : s.materialIds(base)) if (usesMaterial(r, m)) n++;
                if (n > 0) score.put(r, n);
            }
            List<Recipe> l = sortRecipes(new ArrayList<>(score.keySet()), "2");
            if (!"2".equals(sort)) l.sort(Comparator.comparingInt((Recipe r) -> -score.get(r)));
            cb.ice_response(rpage(token, mats, l, page, size));
        });
    }

    public void getRecipesByUser_async(AMD_AppIntf_getRecipesByUser cb, String token, String uid, String target, List<String> mats, String type, String sort, int page, int size, Current c) {
        on(cb, () -> {
            List<Recipe> l;
            if ("2".equals(type)) l = where(s.recipes.values(), r -> s.rel.contains(target + "|fav|" + r.id));
            else if ("3".equals(type)) {
                l = new ArrayList<>();
                for (String id : s.viewed.getOrDefault(target, List.of())) if (s.recipes.containsKey(id)) l.add(s.recipes.get(id));
            } else if ("4".equals(type)) l = s.done(target);
            else l = where(s.recipes.values(), r -> target.equals(id(r.author)));
            if (!"3".equals(type)) sortRecipes(l, sort);
            cb.ice_response(rpage(token, mats, l, page, size));
        });
    }

    public void getDoneRecipesByKeyword_async(AMD_AppIntf_getDoneRecipesByKeyword cb, String token, String uid, List<String> mats, String keyword, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(rpage(token, mats, where(s.done(s.me(token).id), r -> s.matches(r, keyword)), page, size)));
    }

    public void getFavoriteRecipesByKeyword_async(AMD_AppIntf_getFavoriteRecipesByKeyword cb, String token, String uid, List<String> mats, String keyword, int page, int size, String lastId, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            cb.ice_response(rpage(token, mats, sortRecipes(where(s.recipes.values(), r -> s.is(me, "fav", r.id) && s.matches(r, keyword)), "1"), page, size));
        });
    }

    private RecipeDetail detail(Recipe r, User v) {
        List<Step> steps = new ArrayList<>(s.seed.steps.getOrDefault(r.id, List.of()));
        steps.sort(Comparator.comparingInt(x -> x.ordinal));
        for (Step st : steps) st.recipeId = r.id;
        List<Note> ns = sortNotes(where(s.notes.values(), n -> isRef(n.refDataInfo, "1", r.id)), "1");
        List<Note> ts = where(s.tutorials.values(), n -> isRef(n.refDataInfo, "1", r.id));
        return f(new RecipeDetail(s.recipe(r, v, mine(v, null)), steps, s.notes(page(ns, 0, 5), v), s.notes(ts, v)));
    }

    public void getRecipeDetail_async(AMD_AppIntf_getRecipeDetail cb, String token, String recipeId, String uid, String uname, Current c) {
        on(cb, () -> {
            Recipe r = found(s.recipes.get(pick(s.recipes, recipeId, uid, uname)));
            User v = s.viewer(token);
            r.viewCount++;
            if (v != null) {
                List<String> l = s.viewed.computeIfAbsent(v.id, k -> new ArrayList<>());
                l.remove(r.id);
                l.add(0, r.id);
            }
            cb.ice_response(detail(r, v));
        });
    }

    public void getRecipe4Share_async(AMD_AppIntf_getRecipe4Share cb, String recipeId, Current c) {
        on(cb, () -> cb.ice_response(detail(found(s.recipes.get(recipeId)), null)));
    }

    public void saveRecipe_async(AMD_AppIntf_saveRecipe cb, String token, Recipe in, List<Step> steps, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            if (empty(in.name)) throw err("配方名称不能为空", "103");
            Recipe old = empty(in.id) ? null : s.recipes.get(in.id);
            if (old != null && !me.id.equals(id(old.author))) throw err("只能修改自己的配方", "403");
            Recipe r = (Recipe) in.clone();
            if (old == null) {
                r.id = s.newId("r");
                r.publishedTime = now();
                r.viewCount = r.favoriteCount = r.shareCount = 0;
            } else {
                r.publishedTime = old.publishedTime;
                r.viewCount = old.viewCount;
                r.favoriteCount = old.favoriteCount;
            }
            r.author = new User();
            r.author.id = me.id;
            r.isPublish = true;
            r.auditStatus = "1";
            s.recipes.put(r.id, r);
            List<Step> st = new ArrayList<>();
            if (steps != null) for (Step x : steps) {
                Step y = (Step) x.clone();
                y.recipeId = r.id;
                if (empty(y.id)) y.id = s.newId("st");
                st.add(y);
            }
            s.seed.steps.put(r.id, st);
            cb.ice_response(f(s.recipe(r, me, mine(me, null))));
        });
    }

    public void deleteRecipe_async(AMD_AppIntf_deleteRecipe cb, String token, String recipeId, String uid, String uname, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Recipe r = found(s.recipes.get(pick(s.recipes, recipeId, uid, uname)));
            if (!me.id.equals(id(r.author))) throw err("只能删除自己的配方", "403");
            s.recipes.remove(r.id);
            s.seed.steps.remove(r.id);
            cb.ice_response();
        });
    }

    public void getTutorialsByRecipe_async(AMD_AppIntf_getTutorialsByRecipe cb, String token, String uid, String recipeId, int page, int size, String lastId, Current c) {
        on(cb, () -> {
            String id = pick(s.recipes, recipeId, uid);
            cb.ice_response(f(s.notes(page(where(s.tutorials.values(), n -> isRef(n.refDataInfo, "1", id)), page, size), s.viewer(token))));
        });
    }

    public void getTutorialsByTag_async(AMD_AppIntf_getTutorialsByTag cb, String token, String uid, String tagId, String tagType, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(f(s.notes(page(where(s.tutorials.values(), n -> tagged(n.tags, tagId) || (n.refDataInfo != null && tagId.equals(n.refDataInfo.id))), page, size), s.viewer(token)))));
    }

    public void getIntelligentMenu_async(AMD_AppIntf_getIntelligentMenu cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(f(new ArrayList<>(s.seed.menus))));
    }

    // ---- tag home pages ------------------------------------------------------------------------

    private static <T> List<T> first(List<T> l, int n) {
        return n <= 0 ? new ArrayList<>() : page(l, 0, n);
    }

    /** Tag home page of a tag, topic, material (type 9) or device (type 10). */
    private TagHomepage32 home(String token, List<String> mats, String id, String type, int nRecipes, int nTutorials, int nNotes, int nProducts) throws CustomException {
        Tag t = s.tag(new Tag(id, "", type, "", null, "", "", null));
        if (empty(t.name)) throw err("标签不存在", "404");
        User v = s.viewer(token);
        List<Recipe> rs = sortRecipes(byTag(id, t.type), "1");
        List<Tag> children = new ArrayList<>();
        for (Recipe r : rs) for (Tag x : s.tagList(r.tags)) if (!x.id.equals(id) && !tagged(children, x.id)) children.add(x);
        List<Note> ns = sortNotes(s.notesAbout(id), "1");
        List<Note> ts = where(s.tutorials.values(), n -> tagged(n.tags, id) || (n.refDataInfo != null && id.equals(n.refDataInfo.id)));
        List<Product> ps = new ArrayList<>();
        for (Product p : s.products.values()) if (tagged(p.tags, id)) ps.add(s.product(p, v));
        Map<String, String> ext = new HashMap<>(Map.of("recipeCount", "" + rs.size(), "noteCount", "" + ns.size(), "productCount", "" + ps.size()));
        return new TagHomepage32(t, children, s.recipes(first(rs, nRecipes), v, mine(v, mats)), s.notes(first(ns, nNotes), v), s.notes(first(ts, nTutorials), v),
                first(ps, nProducts), modes(s, "1"), modes(s, "5"), modes(s, "2"), ext);
    }

    public void enterTagHomePage32_async(AMD_AppIntf_enterTagHomePage32 cb, String token, String uid, List<String> mats, String tagId, String tagType, int nRecipes, int nTutorials, int nNotes, int nProducts, String from, Current c) {
        on(cb, () -> cb.ice_response(f(home(token, mats, tagId, tagType, nRecipes, nTutorials, nNotes, nProducts))));
    }

    private List<Goods> goodsOf(String id, int n) {
        List<Goods> l = new ArrayList<>();
        for (Goods g : s.goods.values()) if (tagged(g.tags, id)) l.add(s.goods(g));
        return first(l, n);
    }

    public void enterTagHomePage31_async(AMD_AppIntf_enterTagHomePage31 cb, String token, String uid, List<String> mats, String tagId, String tagType, int nRecipes, int nNotes, int nGoods, int nTutorials, String from, Current c) {
        on(cb, () -> {
            TagHomepage32 h = home(token, mats, tagId, tagType, nRecipes, nTutorials, nNotes, 0);
            cb.ice_response(f(new TagHomepage31(h.tagInfo, h.children, h.recipes, h.notes, h.tutorials, goodsOf(tagId, nGoods), h.recipeSortModes, h.noteSortModes, modes(s, "2"), h.ext)));
        });
    }

    public void enterTagHomePage_async(AMD_AppIntf_enterTagHomePage cb, String token, String uid, List<String> mats, String tagId, String tagType, int nRecipes, int nNotes, int nGoods, String from, Current c) {
        on(cb, () -> {
            TagHomepage32 h = home(token, mats, tagId, tagType, nRecipes, 0, nNotes, 0);
            cb.ice_response(f(new TagHomepage(h.tagInfo, h.children, h.recipes, h.notes, goodsOf(tagId, nGoods), h.recipeSortModes, h.noteSortModes, modes(s, "2"), h.ext)));
        });
    }

    public void enterTagHomePageByKeyword_async(AMD_AppIntf_enterTagHomePageByKeyword cb, String token, String uid, List<String> mats, String keyword, int page, int size, String from, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            Tag t = null;
            List<Tag> children = new ArrayList<>();
            for (Tag x : s.tags.values()) {
                if (x.name.equals(keyword)) t = x;
                else if (has(x.name, keyword)) children.add(x);
            }
            if (t == null) t = new Tag("", keyword, "18", "", new FileInfo(), "", "", null);
            List<Recipe> rs = sortRecipes(where(s.recipes.values(), r -> s.matches(r, keyword)), "1");
            List<Product> ps = new ArrayList<>();
            for (Product p : s.products.values()) if (has(p.name, keyword) || has(p.desc, keyword)) ps.add(s.product(p, v));
            Map<String, String> ext = new HashMap<>(Map.of("recipeCount", "" + rs.size()));
            cb.ice_response(f(new TagHomepage32(t, children, rpage(token, mats, rs, page, size), s.notes(first(sortNotes(where(s.notes.values(), n -> s.matches(n, keyword)), "1"), 3), v),
                    s.notes(where(s.tutorials.values(), n -> s.matches(n, keyword)), v), first(ps, 2), modes(s, "1"), modes(s, "5"), modes(s, "2"), ext)));
        });
    }

    // ---- tags -----------------------------------------------------------------------------------

    private List<Tag> tagsOf(String list) {
        List<Tag> l = new ArrayList<>();
        for (String id : s.seed.tagLists.getOrDefault(list, List.of())) l.add(s.tag(new Tag(id, "", "", "", null, "", "", null)));
        return f(l);
    }

    private List<Tag> interest(String token) {
        User v = s.viewer(token);
        String mine = v == null ? null : s.vals(v.id, "1").get("interest");
        if (empty(mine)) return tagsOf("interest");
        List<Tag> l = new ArrayList<>();
        for (String id : mine.split(",")) if (s.tags.containsKey(id.trim())) l.add(s.tags.get(id.trim()));
        return f(l);
    }

    public void getTagsByInterest35_async(AMD_AppIntf_getTagsByInterest35 cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(interest(token)));
    }

    public void getTagsByInterest_async(AMD_AppIntf_getTagsByInterest cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(interest(token)));
    }

    public void getTagsByPopular_async(AMD_AppIntf_getTagsByPopular cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(tagsOf("popular")));
    }

    public void getTagsByChoice_async(AMD_AppIntf_getTagsByChoice cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(tagsOf("choice")));
    }

    public void getTagsByGoods_async(AMD_AppIntf_getTagsByGoods cb, String token, String uid, String goodsId, Current c) {
        on(cb, () -> cb.ice_response(s.goods.containsKey(goodsId) ? f(s.tagList(s.goods.get(goodsId).tags)) : tagsOf("goods")));
    }

    public void getTagsByProduct_async(AMD_AppIntf_getTagsByProduct cb, String token, String uid, String productId, Current c) {
        on(cb, () -> cb.ice_response(s.products.containsKey(productId) ? f(s.tagList(s.products.get(productId).tags)) : tagsOf("product")));
    }

    /** Postable topics that are running now, as tags a note can carry. */
    private List<Tag> activityTags() {
        List<Tag> l = new ArrayList<>();
        String now = now();
        for (Topic t : s.topics.values())
            if (t.isPostable && (empty(t.beginDt) || t.beginDt.compareTo(now) <= 0) && (empty(t.endDt) || t.endDt.compareTo(now) >= 0))
                l.add(s.tag(new Tag(t.id, "", "7", "", null, "", "", null)));
        return l;
    }

    public void getActivityTags_async(AMD_AppIntf_getActivityTags cb, String token, String uid, String city, Current c) {
        on(cb, () -> cb.ice_response(f(activityTags())));
    }

    public void getTagsByKeyword_async(AMD_AppIntf_getTagsByKeyword cb, String token, String uid, String word, Current c) {
        on(cb, () -> {
            List<Tag> l = where(s.tags.values(), t -> has(t.name, word));
            for (Tag t : activityTags()) if (has(t.name, word)) l.add(t);
            cb.ice_response(f(l));
        });
    }

    public void lableTag_async(AMD_AppIntf_lableTag cb, String mark, String content, String keyWord, String userUdid, List<Tag> related, Current c) {
        on(cb, () -> {
            if (empty(keyWord)) throw err("标签不能为空", "103");
            if (where(s.tags.values(), t -> keyWord.equals(t.name)).isEmpty()) {
                String id = s.newId("t");
                s.tags.put(id, new Tag(id, keyWord, "18", "", new FileInfo(), content, "", new HashMap<>(Map.of("mark", mark == null ? "" : mark))));
            }
            cb.ice_response();
        });
    }

    // ---- notes and comments -----------------------------------------------------------------

    private List<Note> npage(String token, List<Note> l, int page, int size) {
        return f(s.notes(page(l, page, size), s.viewer(token)));
    }

    public void getNotesByAll_async(AMD_AppIntf_getNotesByAll cb, String token, String uid, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(new ArrayList<>(s.notes.values()), "1"), page, size)));
    }

    public void getNotesByCommunSquare_async(AMD_AppIntf_getNotesByCommunSquare cb, String token, String uid, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(new ArrayList<>(s.notes.values()), sort), page, size)));
    }

    public void getNotesByKeyword_async(AMD_AppIntf_getNotesByKeyword cb, String token, String uid, String keyword, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(where(s.notes.values(), n -> s.matches(n, keyword)), sort), page, size)));
    }

    public void getNotesByTag_async(AMD_AppIntf_getNotesByTag cb, String token, String uid, String tagId, String tagType, int page, int size, String sort, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(s.notesAbout(tagId), sort), page, size)));
    }

    public void getNotesByData_async(AMD_AppIntf_getNotesByData cb, String token, String uid, String type, String dataId, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(where(s.notes.values(), n -> isRef(n.refDataInfo, type, dataId) || isRef(n.refDataInfo, dataId, type)), "1"), page, size)));
    }

    public void getNotesByAd_async(AMD_AppIntf_getNotesByAd cb, String token, String uid, String adId, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(where(s.notes.values(), n -> adItems(adId).contains(n.id)), sort), page, size)));
    }

    public void getNotesByUser_async(AMD_AppIntf_getNotesByUser cb, String token, String uid, String target, String type, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(npage(token, sortNotes(where(s.notes.values(), "2".equals(type) ? n -> s.rel.contains(target + "|fav|" + n.id) : n -> target.equals(id(n.creator))), "1"), page, size)));
    }

    public void getNotes4Share_async(AMD_AppIntf_getNotes4Share cb, String target, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(npage(null, sortNotes(where(s.notes.values(), n -> target.equals(id(n.creator))), "1"), page, size)));
    }

    /** Notes of followed users first, then the rest, each newest first. */
    private List<DataDynamic> followFeed(User v, int page, int size) {
        List<String> follows = v == null ? List.of() : s.whom(v.id, "follow");
        List<Note> l = sortNotes(new ArrayList<>(s.notes.values()), "1");
        l.sort(Comparator.comparing((Note n) -> !follows.contains(id(n.creator))));
        List<DataDynamic> out = new ArrayList<>();
        for (Note n : s.notes(page(l, page, size), v)) out.add(new DataDynamic("6", null, n, null, null, "6"));
        if (v != null) s.followSeen.put(v.id, (long) s.seq);
        return f(out);
    }

    public void getNotesByRecommendFollow_async(AMD_AppIntf_getNotesByRecommendFollow cb, String token, String uid, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(followFeed(s.viewer(token), page, size)));
    }

    public void getDataDynamic_async(AMD_AppIntf_getDataDynamic cb, String token, String uid, int page, int size, String city, Current c) {
        on(cb, () -> cb.ice_response(followFeed(s.viewer(token), page, size)));
    }

    private NoteDetail noteDetail(Note n, User v) {
        List<Comment> cs = where(s.comments.values(), x -> n.id.equals(x.contentId));
        Collections.reverse(cs);
        List<Comment> out = new ArrayList<>();
        for (Comment x : page(cs, 0, 10)) out.add(s.comment(x, v));
        return f(new NoteDetail(s.note(n, v), out, s.users(s.who("praise", n.id), v)));
    }

    public void getNoteDetail_async(AMD_AppIntf_getNoteDetail cb, String token, String uid, String noteId, Current c) {
        on(cb, () -> {
            Note n = found(s.notes.containsKey(noteId) ? s.notes.get(noteId) : s.tutorials.get(noteId));
            n.viewCount++;
            cb.ice_response(noteDetail(n, s.viewer(token)));
        });
    }

    public void getNoteDetail4Share_async(AMD_AppIntf_getNoteDetail4Share cb, String noteId, Current c) {
        on(cb, () -> cb.ice_response(noteDetail(found(s.notes.get(noteId)), null)));
    }

    public void saveNote_async(AMD_AppIntf_saveNote cb, String token, int forward, Note in, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Note old = empty(in.id) ? null : s.notes.get(in.id);
            if (old != null && !me.id.equals(id(old.creator))) throw err("只能修改自己的笔记", "403");
            boolean text = !empty(in.title);
            if (in.contentItems != null) for (ContentItem i : in.contentItems) text |= !empty(i.text) || (i.image != null && !empty(i.image.url));
            if (!text) throw err("笔记内容不能为空", "103");
            Note n = (Note) in.clone();
            n.noteType = forward; // the kind saved (1 note, 2 "I made it", 3 review); the app's -1/-3 mark it uploading
            n.creator = new User();
            n.creator.id = me.id;
            if (old == null) {
                n.id = s.newId("n");
                n.createDt = now();
                n.praiseCount = n.viewCount = 0;
                if (where(s.bills.getOrDefault(me.id, List.of()), b -> "3".equals(b.type) && b.billDt.startsWith(today())).size() < 5) s.bill(me, 2, "发布笔记", "3");
            } else {
                n.createDt = old.createDt;
                n.praiseCount = old.praiseCount;
                n.viewCount = old.viewCount;
            }
            if (n.refDataInfo != null && empty(n.refDataInfo.id)) n.refDataInfo = null;
            s.notes.put(n.id, n);
            if (n.refDataInfo != null && "25".equals(n.refDataInfo.type) && s.products.containsKey(n.refDataInfo.id)) s.set(me, "used", n.refDataInfo.id, true);
            cb.ice_response(f(s.note(n, me)));
        });
    }

    public void deleteNote_async(AMD_AppIntf_deleteNote cb, String token, String uid, String uname, String noteId, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Note n = found(s.notes.get(pick(s.notes, noteId, uname, uid)));
            if (!me.id.equals(id(n.creator))) throw err("只能删除自己的笔记", "403");
            s.notes.remove(n.id);
            s.comments.values().removeIf(x -> n.id.equals(x.contentId));
            cb.ice_response();
        });
    }

    public void hide_async(AMD_AppIntf_hide cb, String token, String uid, String noteId, String other, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Note n = found(s.notes.get(pick(s.notes, noteId, other, uid)));
            if (!me.id.equals(id(n.creator))) throw err("只能隐藏自己的笔记", "403");
            if (s.set(me, "hide", n.id, true) == 0) s.set(me, "hide", n.id, false);
            cb.ice_response();
        });
    }

    public void getCommentList_async(AMD_AppIntf_getCommentList cb, String token, String uid, String sourceId, String sourceType, int page, int size, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            List<Comment> cs = where(s.comments.values(), x -> sourceId.equals(x.contentId));
            Collections.reverse(cs);
            List<Comment> out = new ArrayList<>();
            for (Comment x : page(cs, page, size)) out.add(s.comment(x, v));
            cb.ice_response(f(new CommentResult(out, cs.size())));
        });
    }

    public void saveComment_async(AMD_AppIntf_saveComment cb, String token, int isReply, Comment in, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            if (empty(in.content) && (in.images == null || in.images.isEmpty())) throw err("评论内容不能为空", "103");
            Note n = found(s.notes.containsKey(in.contentId) ? s.notes.get(in.contentId) : s.tutorials.get(in.contentId));
            Comment x = (Comment) in.clone();
            x.id = s.newId("c");
            x.userId = me.id;
            x.timestamp = now();
            x.praiseCount = 0;
            Comment orig = empty(in.originalCommentId) ? null : s.comments.get(in.originalCommentId);
            if (orig != null) {
                x.originalUserId = orig.userId;
                x.originalUserName = s.users.containsKey(orig.userId) ? s.users.get(orig.userId).name : orig.userName;
                x.originalContent = orig.content;
                x.originalImages = orig.images;
            }
            s.comments.put(x.id, x);
            RefData ref = new RefData(n.id, "6", n.title, new ArrayList<>(), "", null, null, "", "", null);
            s.notice(id(n.creator), me, "7", me.name + " 评论了你的笔记", ref, x);
            if (orig != null && !orig.userId.equals(id(n.creator))) s.notice(orig.userId, me, "8", me.name + " 回复了你的评论", ref, x);
            cb.ice_response(f(s.comment(x, me)));
        });
    }

    public void deleteComment_async(AMD_AppIntf_deleteComment cb, String token, String commentId, String uid, String uname, String noteId, int type, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Comment x = found(s.comments.get(pick(s.comments, commentId, noteId, uid, uname)));
            Note n = s.notes.get(x.contentId);
            if (!me.id.equals(x.userId) && (n == null || !me.id.equals(id(n.creator)))) throw err("无权删除该评论", "403");
            s.comments.remove(x.id);
            cb.ice_response();
        });
    }

    public void getPraiseList_async(AMD_AppIntf_getPraiseList cb, String token, String uid, String targetId, int page, int size, String other, Current c) {
        on(cb, () -> cb.ice_response(f(s.users(page(s.who("praise", targetId), page, size), s.viewer(token)))));
    }

    // ---- praise, favorite, recommend ------------------------------------------------------------

    public void praise_async(AMD_AppIntf_praise cb, String token, String uid, String targetId, String type, boolean set, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Note n = s.notes.get(targetId);
            Comment x = s.comments.get(targetId);
            Recipe r = s.recipes.get(targetId);
            if (n == null && x == null && r == null) throw err("内容不存在或已删除", "404");
            int d = s.set(me, "praise", targetId, set);
            if (n != null) {
                n.praiseCount += d;
                if (d > 0) s.notice(id(n.creator), me, "14", me.name + " 赞了你的笔记", new RefData(n.id, "6", n.title, new ArrayList<>(), "", null, null, "", "", null), null);
            } else if (x != null) x.praiseCount += d;
            else r.praiseCount += d;
            cb.ice_response();
        });
    }

    public void favorite_async(AMD_AppIntf_favorite cb, String token, String uid, String targetId, String type, boolean set, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Recipe r = s.recipes.get(targetId);
            Note n = s.notes.get(targetId);
            Product p = s.products.get(targetId);
            if (r == null && n == null && p == null) throw err("内容不存在或已删除", "404");
            int d = s.set(me, "fav", targetId, set);
            if (r != null) {
                r.favoriteCount += d;
                if (d > 0) s.notice(id(r.author), me, "4", me.name + " 收藏了你的配方", new RefData(r.id, "1", r.name, new ArrayList<>(), "", null, null, "", "", null), null);
            } else if (p != null) p.favoriteCount += d;
            else if (d > 0) s.notice(id(n.creator), me, "14", me.name + " 收藏了你的笔记", new RefData(n.id, "6", n.title, new ArrayList<>(), "", null, null, "", "", null), null);
            cb.ice_response();
        });
    }

    public void recommend_async(AMD_AppIntf_recommend cb, String token, String uid, String targetId, String type, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Recipe r = s.recipes.get(targetId);
            Note n = s.notes.get(targetId);
            if (r == null && n == null) throw err("内容不存在或已删除", "404");
            if (s.set(me, "rec", targetId, true) > 0) {
                if (r != null) r.recommendDt = now();
                else n.recommendDt = now();
            }
            cb.ice_response();
        });
    }

    public void productUsed_async(AMD_AppIntf_productUsed cb, String token, String uid, String productId, boolean used, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Product p = found(s.products.get(productId));
            p.usedCount += s.set(me, "used", p.id, used);
            cb.ice_response();
        });
    }

    // ---- topics, subjects -------------------------------------------------------------------

    public void getTopicByID_async(AMD_AppIntf_getTopicByID cb, String token, String uid, String topicId, String city, Current c) {
        on(cb, () -> cb.ice_response(f(s.topic(found(s.topics.get(pick(s.topics, topicId, uid, city))), s.viewer(token)))));
    }

    public void getTopicByCity_async(AMD_AppIntf_getTopicByCity cb, String token, String uid, String city, Current c) {
        on(cb, () -> {
            Map<String, String> m = s.seed.cityTopics;
            String id = m.containsKey(city) ? m.get(city) : m.containsKey(uid) ? m.get(uid) : m.get("*");
            cb.ice_response(f(s.topic(found(s.topics.get(id)), s.viewer(token))));
        });
    }

    private List<Topic> topicList(User v) {
        List<Topic> l = new ArrayList<>();
        for (Topic t : s.topics.values()) l.add(s.topic(t, v));
        l.sort(Comparator.comparing((Topic t) -> t.beginDt == null ? "" : t.beginDt).reversed());
        return l;
    }

    public void getTopicList31_async(AMD_AppIntf_getTopicList31 cb, String token, String uid, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(f(page(topicList(s.viewer(token)), page, size))));
    }

    public void getTopicList_async(AMD_AppIntf_getTopicList cb, String token, String uid, String lastId, String pushTime, int range, int order, Current c) {
        on(cb, () -> {
            List<Topic> l = topicList(s.viewer(token));
            int from = 0;
            for (int i = 0; i < l.size(); i++) if (l.get(i).id.equals(lastId)) from = i + 1;
            cb.ice_response(f(page(l.subList(from, l.size()), 0, range)));
        });
    }

    public void getSubjectList_async(AMD_AppIntf_getSubjectList cb, String token, String uid, String classify, int page, int size, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            List<Subject> l = where(s.subjects.values(), x -> !x.id.equals(c.ctx.get("currSubjectID")));
            l.sort(Comparator.comparing((Subject x) -> x.createDt == null ? "" : x.createDt).reversed());
            List<Subject> out = new ArrayList<>();
            for (Subject x : page(l, page, size)) out.add(s.subject(x, v));
            cb.ice_response(f(out));
        });
    }

    public void getSubjectDetail_async(AMD_AppIntf_getSubjectDetail cb, String token, String uid, String subjectId, Current c) {
        on(cb, () -> cb.ice_response(f(s.subject(found(s.subjects.get(pick(s.subjects, subjectId, uid))), s.viewer(token)))));
    }

    public void getSubjectDetail4Share_async(AMD_AppIntf_getSubjectDetail4Share cb, String subjectId, Current c) {
        on(cb, () -> cb.ice_response(f(s.subject(found(s.subjects.get(subjectId)), null))));
    }

    // ---- materials and devices ----------------------------------------------------------------

    private List<Material> mpage(String token, List<String> mats, List<Material> l, int page, int size) {
        User v = s.viewer(token);
        List<Material> out = new ArrayList<>();
        for (Material m : page(l, page, size)) out.add(s.material(m, v, mats));
        return f(out);
    }

    public void getMaterials_async(AMD_AppIntf_getMaterials cb, String token, String uid, List<String> mats, String type, int page, int size, Current c) {
        on(cb, () -> {
            List<Material> l = new ArrayList<>(s.materials.values());
            if ("1".equals(type)) l.sort(Comparator.comparingInt((Material m) -> -m.haveCount));
            cb.ice_response(mpage(token, mats, l, page, size));
        });
    }

    public void getMaterialsByKeyword_async(AMD_AppIntf_getMaterialsByKeyword cb, String token, String uid, String keyword, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(mpage(token, null, where(s.materials.values(), m -> has(m.name, keyword) || has(m.enName, keyword)
                || (m.aliasList != null && m.aliasList.stream().anyMatch(a -> has(a, keyword)))), page, size)));
    }

    private MaterialDetail materialDetail(String key, User v) throws CustomException {
        Material m = s.materials.get(key);
        if (m == null) for (Material x : s.materials.values()) if (x.name.equals(key)) m = x;
        found(m);
        return f(new MaterialDetail(s.material(m, v, null), s.notes(sortNotes(s.notesAbout(m.id), "1"), v)));
    }

    public void getMaterialDetail_async(AMD_AppIntf_getMaterialDetail cb, String token, String uid, String material, String other, Current c) {
        on(cb, () -> cb.ice_response(materialDetail(pick(s.materials, material, uid, other), s.viewer(token))));
    }

    public void getMaterialDetail4Share_async(AMD_AppIntf_getMaterialDetail4Share cb, String material, Current c) {
        on(cb, () -> cb.ice_response(materialDetail(material, null)));
    }

    public void setMyMaterialState_async(AMD_AppIntf_setMyMaterialState cb, String token, String materialId, String uid, int state, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Material m = found(s.materials.get(pick(s.materials, materialId, uid)));
            switch (state) {
                case 1: m.haveCount += s.set(me, "have", m.id, true); m.buyCount += s.set(me, "buy", m.id, false); break;
                case 2: m.buyCount += s.set(me, "buy", m.id, true); break;
                case 3: m.haveCount += s.set(me, "have", m.id, false); break;
                case 4: m.buyCount += s.set(me, "buy", m.id, false); break;
                default: throw err("不支持的操作", "103");
            }
            cb.ice_response(f(s.material(m, me, null)));
        });
    }

    private List<Device> dpage(String token, List<Device> l, int page, int size) {
        User v = s.viewer(token);
        List<Device> out = new ArrayList<>();
        for (Device d : page(l, page, size)) out.add(s.device(d, v));
        return f(out);
    }

    public void getDevices_async(AMD_AppIntf_getDevices cb, String token, String uid, String type, int page, int size, Current c) {
        on(cb, () -> {
            List<Device> l = new ArrayList<>(s.devices.values());
            if ("1".equals(type)) l.sort(Comparator.comparingInt((Device d) -> -d.haveCount));
            cb.ice_response(dpage(token, l, page, size));
        });
    }

    public void getDevicesByKeyword_async(AMD_AppIntf_getDevicesByKeyword cb, String token, String uid, String keyword, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(dpage(token, where(s.devices.values(), d -> has(d.name, keyword) || has(d.enName, keyword)), page, size)));
    }

    private DeviceDetail deviceDetail(String id, User v) throws CustomException {
        Device d = found(s.devices.get(id));
        return f(new DeviceDetail(s.device(d, v), s.notes(sortNotes(s.notesAbout(d.id), "1"), v)));
    }

    public void getDeviceDetailById_async(AMD_AppIntf_getDeviceDetailById cb, String token, String uid, String deviceId, Current c) {
        on(cb, () -> cb.ice_response(deviceDetail(pick(s.devices, deviceId, uid), s.viewer(token))));
    }

    public void getDeviceDetail4Share_async(AMD_AppIntf_getDeviceDetail4Share cb, String deviceId, Current c) {
        on(cb, () -> cb.ice_response(deviceDetail(deviceId, null)));
    }

    public void setDeviceStateByUser_async(AMD_AppIntf_setDeviceStateByUser cb, String token, String deviceId, String uid, int state, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Device d = found(s.devices.get(pick(s.devices, deviceId, uid)));
            switch (state) {
                case 1: d.haveCount += s.set(me, "have", d.id, true); d.buyCount += s.set(me, "buy", d.id, false); break;
                case 2: d.haveCount += s.set(me, "have", d.id, false); break;
                case 3: d.buyCount += s.set(me, "buy", d.id, true); break;
                case 4: d.buyCount += s.set(me, "buy", d.id, false); break;
                default: throw err("不支持的操作", "103");
            }
            cb.ice_response(f(s.device(d, me)));
        });
    }

    // ---- shop: goods, products, product subjects ----------------------------------------------

    private List<Goods> gpage(List<Goods> l, String sort, int page, int size) {
        if ("2".equals(sort)) l.sort(Comparator.comparingInt((Goods g) -> -g.dealCount));
        List<Goods> out = new ArrayList<>();
        for (Goods g : page(l, page, size)) out.add(s.goods(g));
        return f(out);
    }

    public void getGoodsesByTag_async(AMD_AppIntf_getGoodsesByTag cb, String token, String uid, String tagId, String tagType, int page, int size, String sort, String lastId, Current c) {
        on(cb, () -> cb.ice_response(gpage(where(s.goods.values(), g -> tagged(g.tags, tagId)), sort, page, size)));
    }

    public void getGoodsesByKeyword_async(AMD_AppIntf_getGoodsesByKeyword cb, String token, String uid, String keyword, String tag, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(gpage(where(s.goods.values(), g -> has(g.name, keyword) && (empty(tag) || tagged(g.tags, tag))), "", page, size)));
    }

    public void getGoodsesByAd_async(AMD_AppIntf_getGoodsesByAd cb, String token, String uid, String adId, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(gpage(where(s.goods.values(), g -> adItems(adId).contains(g.id)), sort, page, size)));
    }

    public void getGoodsList_async(AMD_AppIntf_getGoodsList cb, String token, String tag, int minScore, int page, String sort, Current c) {
        on(cb, () -> cb.ice_response(gpage(where(s.goods.values(), g -> empty(tag) || tagged(g.tags, tag)), sort, page, 10)));
    }

    private List<Product> ppage(String token, List<Product> l, String sort, int page, int size) {
        if ("2".equals(sort)) l.sort(Comparator.comparingInt((Product p) -> -p.favoriteCount));
        User v = s.viewer(token);
        List<Product> out = new ArrayList<>();
        for (Product p : page(l, page, size)) out.add(s.product(p, v));
        return f(out);
    }

    public void getProducts_async(AMD_AppIntf_getProducts cb, String token, String uid, int page, int size, String keyword, String lastId, Current c) {
        on(cb, () -> cb.ice_response(ppage(token, where(s.products.values(), p -> empty(keyword) || has(p.name, keyword)), "", page, size)));
    }

    public void getProductsByKeyword_async(AMD_AppIntf_getProductsByKeyword cb, String token, String uid, String keyword, String type, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(ppage(token, where(s.products.values(), p -> has(p.name, keyword) || has(p.desc, keyword)), "", page, size)));
    }

    public void getProductsByRecommend_async(AMD_AppIntf_getProductsByRecommend cb, String token, String uid, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(ppage(token, new ArrayList<>(s.products.values()), "2", page, size)));
    }

    public void getProductsByTag_async(AMD_AppIntf_getProductsByTag cb, String token, String uid, String tagId, String tagType, int page, int size, String sort, String lastId, Current c) {
        on(cb, () -> cb.ice_response(ppage(token, where(s.products.values(), p -> tagged(p.tags, tagId)), sort, page, size)));
    }

    public void getProductsByAd_async(AMD_AppIntf_getProductsByAd cb, String token, String uid, String adId, String sort, int page, int size, String lastId, Current c) {
        on(cb, () -> cb.ice_response(ppage(token, where(s.products.values(), p -> adItems(adId).contains(p.id)), sort, page, size)));
    }

    private ProductDetail productDetail(String id, User v) throws CustomException {
        Product p = found(s.products.get(id));
        List<Goods> gs = new ArrayList<>();
        for (String g : s.seed.productGoods.getOrDefault(p.id, List.of())) if (s.goods.containsKey(g)) gs.add(s.goods(s.goods.get(g)));
        return f(new ProductDetail(s.product(p, v), gs, new HashMap<>(Map.of("goodsCount", "" + gs.size()))));
    }

    public void getProductDetail_async(AMD_AppIntf_getProductDetail cb, String token, String uid, String productId, Current c) {
        on(cb, () -> {
            String id = pick(s.products, productId, uid);
            if (s.products.containsKey(id)) s.products.get(id).viewCount++;
            cb.ice_response(productDetail(id, s.viewer(token)));
        });
    }

    public void getProductDetail4Share_async(AMD_AppIntf_getProductDetail4Share cb, String productId, Current c) {
        on(cb, () -> cb.ice_response(productDetail(productId, null)));
    }

    public void getProductSubjects_async(AMD_AppIntf_getProductSubjects cb, String token, String uid, String type, int page, int size, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            List<ProductSubject> out = new ArrayList<>();
            for (ProductSubject p : page(new ArrayList<>(s.productSubjects.values()), page, size)) out.add(s.productSubject(p, v));
            cb.ice_response(f(out));
        });
    }

    public void getProductSubjectDetail_async(AMD_AppIntf_getProductSubjectDetail cb, String token, String uid, String subjectId, Current c) {
        on(cb, () -> {
            ProductSubject p = found(s.productSubjects.get(pick(s.productSubjects, subjectId, uid)));
            p.viewCount++;
            cb.ice_response(f(s.productSubject(p, s.viewer(token))));
        });
    }

    public void getProductSubjectDetail4Share_async(AMD_AppIntf_getProductSubjectDetail4Share cb, String subjectId, Current c) {
        on(cb, () -> cb.ice_response(f(s.productSubject(found(s.productSubjects.get(subjectId)), null))));
    }

    // ---- sign-in and score ----------------------------------------------------------------------

    public void Sign_async(AMD_AppIntf_Sign cb, String token, String uid, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            if (me.roleCode == 5) throw err("请先登录", "403");
            boolean again = today().equals(s.signDay.get(me.id)); // a repeat answers currScore 0 (SignActivity stays silent)
            int add = again ? 0 : 5;
            if (!again) {
                s.signDay.put(me.id, today());
                me.totalDays++;
                s.bill(me, add, "每日签到", "1");
            }
            me.level = 1 + me.totalDays / 7;
            cb.ice_response(f(new SignInfo(me.score, 5, me.level, now(), 7 - me.totalDays % 7, add, new HashMap<>(Map.of("totalDays", "" + me.totalDays)))));
        });
    }

    public void getScoreTasks_async(AMD_AppIntf_getScoreTasks cb, String token, String uid, Current c) {
        on(cb, () -> cb.ice_response(f(new ArrayList<>(s.seed.scoreTasks))));
    }

    public void getScoreBills_async(AMD_AppIntf_getScoreBills cb, String token, String uid, int page, int size, Current c) {
        on(cb, () -> cb.ice_response(f(page(s.bills.getOrDefault(s.me(token).id, List.of()), page, size))));
    }

    /** Why the user cannot exchange the goods now, or "" when it can. */
    private String exchangeReason(User u, ScoreGoods g) {
        String now = now();
        if (g.stock <= 0) return "已兑完";
        if (!empty(g.beginDt) && g.beginDt.compareTo(now) > 0) return "兑换未开始";
        if (!empty(g.endDt) && g.endDt.compareTo(now) < 0) return "兑换已结束";
        if (u == null) return "请先登录";
        if (u.level < g.level) return "等级不足";
        if (u.score < g.score) return "积分不足";
        return "";
    }

    private ScoreGoods scoreGoods(ScoreGoods g, User v) {
        ScoreGoods x = (ScoreGoods) g.clone();
        x.nowDt = now();
        x.isExchange = exchangeReason(v, g).isEmpty();
        return x;
    }

    public void getScoreGoodsList_async(AMD_AppIntf_getScoreGoodsList cb, String token, String uid, int page, int size, Current c) {
        on(cb, () -> {
            User v = s.viewer(token);
            List<ScoreGoods> out = new ArrayList<>();
            for (ScoreGoods g : page(new ArrayList<>(s.scoreGoods.values()), page, size)) out.add(scoreGoods(g, v));
            cb.ice_response(f(out));
        });
    }

    public void getScoreGoodsDetail_async(AMD_AppIntf_getScoreGoodsDetail cb, String token, String uid, String goodsId, Current c) {
        on(cb, () -> cb.ice_response(f(scoreGoods(found(s.scoreGoods.get(pick(s.scoreGoods, goodsId, uid))), s.viewer(token)))));
    }

    public void exchangeValid_async(AMD_AppIntf_exchangeValid cb, String token, String uid, String goodsId, Current c) {
        on(cb, () -> cb.ice_response(exchangeReason(s.me(token), found(s.scoreGoods.get(pick(s.scoreGoods, goodsId, uid))))));
    }

    public void exchangeGoods_async(AMD_AppIntf_exchangeGoods cb, String token, String uid, String goodsId, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            ScoreGoods g = found(s.scoreGoods.get(pick(s.scoreGoods, goodsId, uid)));
            String why = exchangeReason(me, g);
            if (!why.isEmpty()) throw err(why, "103");
            g.stock--;
            s.bill(me, -g.score, "兑换" + g.name, "2");
            cb.ice_response();
        });
    }

    // ---- letters and notices --------------------------------------------------------------------

    private Letter letter(Letter l, User v) {
        Letter x = (Letter) l.clone();
        x.sender = s.user(l.sender, v);
        x.receiver = s.user(l.receiver, v);
        return x;
    }

    public void saveLetter_async(AMD_AppIntf_saveLetter cb, String token, Letter in, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            if (in.receiver == null || !s.users.containsKey(in.receiver.id)) throw err("收信人不存在", "404");
            if (in.receiver.id.equals(me.id)) throw err("不能给自己发私信", "103");
            if (empty(in.content) && (in.images == null || in.images.isEmpty())) throw err("私信内容不能为空", "103");
            Letter l = (Letter) in.clone();
            l.id = s.newId("l");
            l.sender = new User();
            l.sender.id = me.id;
            l.receiver = new User();
            l.receiver.id = in.receiver.id;
            l.messageDt = now();
            if (empty(l.type)) l.type = "0";
            s.letters.add(l);
            s.unreadLetters.add(l.id);
            cb.ice_response();
        });
    }

    public void getSessionList_async(AMD_AppIntf_getSessionList cb, String token, String uid, String lastId, int count, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Map<String, Letter> last = new LinkedHashMap<>();
            Map<String, Boolean> read = new HashMap<>();
            for (Letter l : s.letters) {
                String other = me.id.equals(l.sender.id) ? l.receiver.id : me.id.equals(l.receiver.id) ? l.sender.id : null;
                if (other == null) continue;
                last.remove(other);
                last.put(other, l);
                boolean unread = me.id.equals(l.receiver.id) && s.unreadLetters.contains(l.id);
                read.merge(other, !unread, Boolean::logicalAnd);
            }
            List<Session> all = new ArrayList<>();
            for (Map.Entry<String, Letter> e : last.entrySet()) {
                String[] pair = {me.id, e.getKey()};
                Arrays.sort(pair);
                all.add(0, new Session(pair[0] + "_" + pair[1], letter(e.getValue(), me), read.get(e.getKey())));
            }
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (all.get(i).letterInfo.id.equals(lastId)) from = i + 1;
            cb.ice_response(f(page(all.subList(from, all.size()), 0, count)));
        });
    }

    public void getLetters_async(AMD_AppIntf_getLetters cb, String token, String uid, String other, String lastId, int count, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            List<Letter> l = s.conversation(me.id, other);
            if (!empty(lastId)) l = where(l, x -> num(x.id) < num(lastId));
            l = l.subList(Math.max(0, l.size() - Math.max(count, 1)), l.size());
            List<Letter> out = new ArrayList<>();
            for (Letter x : l) {
                if (me.id.equals(x.receiver.id)) s.unreadLetters.remove(x.id);
                out.add(letter(x, me));
            }
            cb.ice_response(f(out));
        });
    }

    public void getLetterById_async(AMD_AppIntf_getLetterById cb, String token, String type, String uid, String other, String letterId, boolean isNew, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            Letter l = null;
            for (Letter x : s.letters) if (x.id.equals(letterId) && (me.id.equals(x.sender.id) || me.id.equals(x.receiver.id))) l = x;
            found(l);
            if (me.id.equals(l.receiver.id)) s.unreadLetters.remove(l.id);
            cb.ice_response(f(letter(l, me)));
        });
    }

    public void markReaded_async(AMD_AppIntf_markReaded cb, String token, String letterId, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            for (Letter x : s.letters) if (me.id.equals(x.receiver.id) && (x.id.equals(letterId) || x.sender.id.equals(letterId))) s.unreadLetters.remove(x.id);
            cb.ice_response();
        });
    }

    public void getNoticeListByUser_async(AMD_AppIntf_getNoticeListByUser cb, String token, String uid, String lastId, int count, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            List<Dynamic> l = s.notices.getOrDefault(me.id, List.of());
            int from = 0;
            for (int i = 0; i < l.size(); i++) if (l.get(i).id.equals(lastId)) from = i + 1;
            List<Dynamic> out = new ArrayList<>();
            for (Dynamic d : page(l.subList(from, l.size()), 0, count)) {
                s.unreadNotices.remove(d.id);
                Dynamic x = (Dynamic) d.clone();
                x.userInfo = s.user(d.userInfo, me);
                x.refDataInfo = s.ref(d.refDataInfo, me);
                if (d.commentInfo != null && !empty(d.commentInfo.id)) x.commentInfo = s.comment(d.commentInfo, me);
                out.add(x);
            }
            cb.ice_response(f(out));
        });
    }

    public void getUnReadMessage_async(AMD_AppIntf_getUnReadMessage cb, String token, String uid, Current c) {
        on(cb, () -> {
            User me = s.me(token);
            UnReadMessage m = new UnReadMessage();
            for (Letter l : s.letters) m.isUnReadLetter |= me.id.equals(l.receiver.id) && s.unreadLetters.contains(l.id);
            for (Dynamic d : s.notices.getOrDefault(me.id, List.of())) m.isUnReadDynamicByMe |= s.unreadNotices.contains(d.id);
            long seen = s.followSeen.getOrDefault(me.id, 100L);
            List<String> follows = s.whom(me.id, "follow");
            for (Note n : s.notes.values()) m.isUnReadDynamicByFollow |= follows.contains(id(n.creator)) && num(n.id) > seen;
            cb.ice_response(m);
        });
    }
}
