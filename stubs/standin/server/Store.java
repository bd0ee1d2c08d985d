package standin.server;

import com.google.gson.Gson;
import com.prirelor.beikeInterface3.*;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/**
 * In-memory data of the stand-in server (see StandInServer): seeded from /standin/server/seed.json,
 * changed by the operations. Every access happens under the lock of this object.
 */
final class Store {
    static final String PKG = "com.prirelor.beikeInterface"; // both interfaces' structs (beikeInterface3 too)

    /** Shape of seed.json; fields are the generated structs, read with Gson. */
    static final class Seed {
        Map<String, Map<String, String>> values;
        List<User> users;
        List<String[]> follows;
        List<Material> materials;
        List<Device> devices;
        List<Tag> tags;
        Map<String, List<String>> tagLists, productGoods, adItems, hotWords;
        List<Recipe> recipes;
        Map<String, List<Step>> steps;
        List<Note> notes, tutorials;
        List<Comment> comments;
        List<Topic> topics;
        Map<String, String> cityTopics;
        List<Subject> subjects;
        List<Goods> goods;
        List<Product> products;
        List<ProductSubject> productSubjects;
        Map<String, List<Ad>> ads;
        Map<String, List<SortMode>> sortModes;
        List<Menu> menus;
        List<ScoreTask> scoreTasks;
        List<ScoreGoods> scoreGoods;
        List<Letter> letters;
        Map<String, List<Dynamic>> notices;
    }

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Material> materials = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Tag> tags = new LinkedHashMap<>();
    final Map<String, Recipe> recipes = new LinkedHashMap<>();
    final Map<String, Note> notes = new LinkedHashMap<>();
    final Map<String, Note> tutorials = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<String, Subject> subjects = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, ProductSubject> productSubjects = new LinkedHashMap<>();
    final Map<String, ScoreGoods> scoreGoods = new LinkedHashMap<>();
    final Map<String, Ad> adsById = new HashMap<>();

    /** token -> user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Relations "userId|kind|targetId" (kinds: follow, fav, praise, rec, used, have, buy, hide). */
    final Set<String> rel = new HashSet<>();
    /** scope ("" = global, else user id) -> value type -> values. */
    final Map<String, Map<String, Map<String, String>>> values = new HashMap<>();
    final List<Letter> letters = new ArrayList<>();
    final Set<String> unreadLetters = new HashSet<>();
    final Map<String, List<Dynamic>> notices = new HashMap<>();
    final Set<String> unreadNotices = new HashSet<>();
    final Map<String, List<ScoreBill>> bills = new HashMap<>();
    final Map<String, String> signDay = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, List<String>> viewed = new HashMap<>();
    final Map<String, String> tourists = new HashMap<>();
    final Map<String, Integer> events = new HashMap<>();
    final List<String[]> reports = new ArrayList<>();
    final List<TBOrder> orders = new ArrayList<>();
    final Map<String, Long> followSeen = new HashMap<>();
    int seq = 100;

    Store() {
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (User u : seed.users) users.put(u.id, u);
        for (Material m : seed.materials) materials.put(m.id, m);
        for (Device d : seed.devices) devices.put(d.id, d);
        for (Tag t : seed.tags) tags.put(t.id, t);
        for (Recipe x : seed.recipes) recipes.put(x.id, x);
        for (Note n : seed.notes) notes.put(n.id, n);
        for (Note n : seed.tutorials) tutorials.put(n.id, n);
        for (Comment c : seed.comments) comments.put(c.id, c);
        for (Topic t : seed.topics) topics.put(t.id, t);
        for (Subject t : seed.subjects) subjects.put(t.id, t);
        for (Goods g : seed.goods) goods.put(g.id, g);
        for (Product p : seed.products) products.put(p.id, p);
        for (ProductSubject p : seed.productSubjects) productSubjects.put(p.id, p);
        for (ScoreGoods g : seed.scoreGoods) scoreGoods.put(g.goodsId, g);
        for (List<Ad> l : seed.ads.values()) for (Ad a : l) adsById.put(a.id, a);
        for (String[] f : seed.follows) rel.add(f[0] + "|follow|" + f[1]);
        values.put("", seed.values);
        for (Letter l : seed.letters) { letters.add(l); unreadLetters.add(l.id); }
        for (Map.Entry<String, List<Dynamic>> e : seed.notices.entrySet()) for (Dynamic d : e.getValue()) { notices.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(d); unreadNotices.add(d.id); }
    }

    // ---- basics ----------------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    static CustomException err(String reason, String code) {
        return new CustomException(reason, code);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean has(String text, String word) {
        return !empty(text) && text.toLowerCase().contains(word.toLowerCase());
    }

    /** The page-th slice of size entries (page counts from 0). */
    static <T> List<T> page(List<T> l, int page, int size) {
        if (size <= 0) size = 10;
        long from = (long) page * size;
        if (page < 0 || from >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList((int) from, (int) Math.min(l.size(), from + size)));
    }

    static <T> List<T> where(Collection<T> c, Predicate<T> p) {
        List<T> l = new ArrayList<>();
        for (T t : c) if (p.test(t)) l.add(t);
        return l;
    }

    /** Puts an empty struct into every struct field left null, as the generated __write needs them. */
    static <T> T fill(T o) {
        try {
            fill0(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static void fill0(Object o) throws ReflectiveOperationException {
        if (o instanceof List) {
            for (Object e : (List<?>) o) fill0(e);
            return;
        }
        if (o == null || !o.getClass().getPackageName().startsWith(PKG)) return;
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(o);
            boolean struct = f.getType().getPackageName().startsWith(PKG);
            if (v == null && struct) f.set(o, v = f.getType().getConstructor().newInstance());
            if (struct || v instanceof List) fill0(v);
        }
    }

    // ---- sessions and relations ------------------------------------------------------------

    /** The user of a token, or null (anonymous reader). */
    User viewer(String token) {
        String id = empty(token) ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user of a token; an unknown token is an expired session (code 006). */
    User me(String token) throws CustomException {
        User u = viewer(token);
        if (u == null) throw err("登录已失效，请重新登录", "006");
        return u;
    }

    String login(User u) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.id);
        u.sessionId = token;
        u.lastLoginDt = now();
        u.loginCount = String.valueOf(empty(u.loginCount) ? 1 : Integer.parseInt(u.loginCount) + 1);
        return token;
    }

    boolean is(User u, String kind, String target) {
        return u != null && rel.contains(u.id + "|" + kind + "|" + target);
    }

    /** Sets a relation on or off; returns the change (+1, -1 or 0). */
    int set(User u, String kind, String target, boolean on) {
        String k = u.id + "|" + kind + "|" + target;
        return on ? (rel.add(k) ? 1 : 0) : (rel.remove(k) ? -1 : 0);
    }

    List<String> who(String kind, String target) {
        List<String> l = new ArrayList<>();
        for (String k : rel) {
            String[] p = k.split("\\|");
            if (p[1].equals(kind) && p[2].equals(target)) l.add(p[0]);
        }
        Collections.sort(l);
        return l;
    }

    List<String> whom(String uid, String kind) {
        List<String> l = new ArrayList<>();
        for (String k : rel) {
            String[] p = k.split("\\|");
            if (p[0].equals(uid) && p[1].equals(kind)) l.add(p[2]);
        }
        Collections.sort(l);
        return l;
    }

    void notice(String to, User from, String type, String text, RefData ref, Comment c) {
        if (to == null || from == null || to.equals(from.id)) return;
        Dynamic d = new Dynamic(newId("dy"), ref == null ? "" : ref.id, type, from, text, new ArrayList<>(), now(), ref, c);
        notices.computeIfAbsent(to, k -> new ArrayList<>()).add(0, d);
        unreadNotices.add(d.id);
    }

    void bill(User u, int score, String desc, String type) {
        u.score += score;
        bills.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, new ScoreBill(newId("b"), score, desc, type, now()));
    }

    Map<String, String> vals(String scope, String type) {
        return values.computeIfAbsent(scope, k -> new HashMap<>()).computeIfAbsent(type, k -> new HashMap<>());
    }

    String cfg(String key) {
        String v = vals("", "3").get(key);
        return v == null ? "" : v;
    }

    // ---- views: copies of stored structs as one viewer sees them ----------------------------

    /**
     * The share link the server gives an item, in the form of the app's share-link templates
     * (GlobalVarUtil.URL_SHARE_*, e.g. "http://share.example/recipe?id={0}"), {0} the item id.
     * Only data: nothing fetches it.
     */
    static String shareUrl(String page, String id) {
        return MessageFormat.format("http://share.example/" + page + "?id={0}", id);
    }

    static String id(Object struct) {
        if (struct instanceof User) return ((User) struct).id;
        if (struct instanceof Recipe) return ((Recipe) struct).id;
        if (struct instanceof Note) return ((Note) struct).id;
        if (struct instanceof Goods) return ((Goods) struct).id;
        if (struct instanceof Product) return ((Product) struct).id;
        return null;
    }

    int count(Collection<? extends Object> c, Predicate<Object> p) {
        int n = 0;
        for (Object o : c) if (p.test(o)) n++;
        return n;
    }

    User user(User u, User viewer) {
        User s = u == null ? null : users.get(u.id);
        if (s == null) return u == null ? new User() : u;
        User v = (User) s.clone();
        boolean self = viewer != null && viewer.id.equals(s.id);
        v.password = "";
        if (!self) {
            v.sessionId = "";
            v.mobile = "";
        }
        v.followCount = whom(s.id, "follow").size();
        v.fansCount = who("follow", s.id).size();
        v.recipeCount = count(recipes.values(), o -> s.id.equals(id(((Recipe) o).author)));
        v.noteCount = count(notes.values(), o -> s.id.equals(id(((Note) o).creator)));
        v.recipeFavoriteCount = count(whom(s.id, "fav"), recipes::containsKey);
        v.materialCount = count(whom(s.id, "have"), materials::containsKey);
        v.materialBuyCount = count(whom(s.id, "buy"), materials::containsKey);
        v.devCount = count(whom(s.id, "have"), devices::containsKey);
        v.devBuyCount = count(whom(s.id, "buy"), devices::containsKey);
        v.followState = String.valueOf((is(viewer, "follow", s.id) ? 1 : 0) + (viewer != null && is(s, "follow", viewer.id) ? 2 : 0));
        v.isSignToday = today().equals(signDay.get(s.id));
        return v;
    }

    Material material(Material entry, User viewer, List<String> mine) {
        Material s = materials.get(entry.id);
        Material v = (Material) (s == null ? entry : s).clone();
        if (s != null && entry != s) {
            v.quantity = entry.quantity;
            v.unit = entry.unit;
            v.remark = entry.remark;
        }
        v.ishave = is(viewer, "have", entry.id) || (mine != null && mine.contains(entry.id));
        v.isneedbuy = is(viewer, "buy", entry.id);
        v.relRecipeCount = count(recipes.values(), o -> usesMaterial((Recipe) o, entry.id));
        v.relGoodsCount = count(goods.values(), o -> tagged(((Goods) o).tags, entry.id));
        v.relNoteCount = notesAbout(entry.id).size();
        return v;
    }

    Device device(Device entry, User viewer) {
        Device s = devices.get(entry.id);
        Device v = (Device) (s == null ? entry : s).clone();
        v.ishave = is(viewer, "have", entry.id);
        v.isneedbuy = is(viewer, "buy", entry.id);
        v.relRecipeCount = count(recipes.values(), o -> usesDevice((Recipe) o, entry.id));
        v.relGoodsCount = count(goods.values(), o -> tagged(((Goods) o).tags, entry.id));
        v.relNoteCount = notesAbout(entry.id).size();
        return v;
    }

    /** A tag reference resolved: stored tags, topics (type 7), materials (9) and devices (10). */
    Tag tag(Tag t) {
        if (tags.containsKey(t.id)) return tags.get(t.id);
        Topic tp = topics.get(t.id);
        if (tp != null) return new Tag(tp.id, tp.title, "7", tp.type, tp.cover, tp.desc, "", null);
        Material m = materials.get(t.id);
        if (m != null) return new Tag(m.id, m.name, "9", "", m.thumbnail, m.description, m.enName, null);
        Device d = devices.get(t.id);
        if (d != null) return new Tag(d.id, d.name, "10", "", d.thumbnail, d.desc, d.enName, null);
        return t;
    }

    List<Tag> tagList(List<Tag> l) {
        List<Tag> out = new ArrayList<>();
        if (l != null) for (Tag t : l) out.add(tag(t));
        return out;
    }

    static boolean tagged(List<Tag> l, String id) {
        if (l != null) for (Tag t : l) if (id.equals(t.id)) return true;
        return false;
    }

    static boolean usesMaterial(Recipe r, String mid) {
        if (r.materialGroups != null) for (MaterialGroup g : r.materialGroups)
            if (g.materials != null) for (Material m : g.materials) if (mid.equals(m.id)) return true;
        return false;
    }

    static boolean usesDevice(Recipe r, String did) {
        if (r.devs != null) for (Device d : r.devs) if (did.equals(d.id)) return true;
        return false;
    }

    List<String> materialIds(Recipe r) {
        List<String> l = new ArrayList<>();
        if (r.materialGroups != null) for (MaterialGroup g : r.materialGroups)
            if (g.materials != null) for (Material m : g.materials) l.add(m.id);
        return l;
    }

    Recipe recipe(Recipe r, User viewer, List<String> mine) {
        Recipe v = (Recipe) r.clone();
        v.shareUrl = shareUrl("recipe", r.id);
        v.author = user(r.author, viewer);
        v.favorited = is(viewer, "fav", r.id);
        v.isPraise = is(viewer, "praise", r.id);
        v.isRecommend = is(viewer, "rec", r.id);
        v.noteCount = count(notes.values(), o -> isRef(((Note) o).refDataInfo, "1", r.id));
        v.doneCount = v.noteCount;
        v.commentCount = v.noteCount;
        v.materialGroups = new ArrayList<>();
        if (r.materialGroups != null) for (MaterialGroup g : r.materialGroups) {
            List<Material> ms = new ArrayList<>();
            if (g.materials != null) for (Material m : g.materials) ms.add(material(m, viewer, mine));
            v.materialGroups.add(new MaterialGroup(g.groupid, g.groupname, ms));
        }
        v.devs = new ArrayList<>();
        if (r.devs != null) for (Device d : r.devs) v.devs.add(device(d, viewer));
        v.tags = tagList(r.tags);
        return v;
    }

    static boolean isRef(RefData ref, String type, String id) {
        return ref != null && type.equals(ref.type) && id.equals(ref.id);
    }

    /** Notes that reference the given item or carry it as a tag. */
    List<Note> notesAbout(String id) {
        return where(notes.values(), n -> (n.refDataInfo != null && id.equals(n.refDataInfo.id)) || tagged(n.tags, id));
    }

    Note note(Note n, User viewer) {
        Note v = (Note) n.clone();
        v.shareUrl = shareUrl(tutorials.containsKey(n.id) ? "tutorial" : "post", n.id);
        v.creator = user(n.creator, viewer);
        v.isPraise = is(viewer, "praise", n.id);
        v.isFavorite = is(viewer, "fav", n.id);
        v.isRecommend = v.isRecommend || is(viewer, "rec", n.id);
        v.commentCount = count(comments.values(), o -> n.id.equals(((Comment) o).contentId));
        v.refDataInfo = ref(n.refDataInfo, viewer);
        v.tags = tagList(n.tags);
        return v;
    }

    /** A reference filled from the item it names (recipe, note, topic, material, device, subject, product...). */
    RefData ref(RefData r, User viewer) {
        if (r == null || empty(r.id)) return r;
        RefData v = (RefData) r.clone();
        List<FileInfo> img = new ArrayList<>();
        switch (empty(r.type) ? "" : r.type) {
            case "1": { Recipe x = recipes.get(r.id); if (x == null) break; v.name = x.name; v.desc = x.intro; img.add(x.cover); v.creator = user(x.author, viewer); break; }
            case "6": { Note x = notes.get(r.id); if (x == null) break; v.name = x.title; v.creator = user(x.creator, viewer); break; }
            case "7": { Topic x = topics.get(r.id); if (x == null) break; v.name = x.title; v.desc = x.desc; img.add(x.cover); v.sortModes = x.sortModes; v.ext = new HashMap<>(Map.of("topicType", x.type)); break; }
            case "9": case "11": { Material x = materials.get(r.id); if (x == null) break; v.name = x.name; v.desc = x.description; img.add(x.thumbnail); break; }
            case "10": case "12": { Device x = devices.get(r.id); if (x == null) break; v.name = x.name; v.desc = x.desc; img.add(x.thumbnail); break; }
            case "19": { Goods x = goods.get(r.id); if (x == null) break; v.name = x.name; img.addAll(x.images == null ? List.of() : x.images); v.ext = new HashMap<>(Map.of("itemID", x.itemId)); break; }
            case "20": { User x = users.get(r.id); if (x == null) break; v.name = x.name; img.add(x.avatar); break; }
            case "24": { Subject x = subjects.get(r.id); if (x == null) break; v.name = x.title; v.desc = x.desc; img.add(x.cover); break; }
            case "25": { Product x = products.get(r.id); if (x == null) break; v.name = x.name; v.desc = x.desc; img.addAll(x.images == null ? List.of() : x.images); break; }
            case "26": { ProductSubject x = productSubjects.get(r.id); if (x == null) break; v.name = x.title; v.desc = x.desc; img.add(x.cover); break; }
            default:
        }
        img.removeIf(Objects::isNull);
        if (!img.isEmpty()) v.images = img;
        return v;
    }

    Product product(Product p, User viewer) {
        Product v = (Product) products.getOrDefault(p.id, p).clone();
        v.shareUrl = shareUrl("product", p.id);
        v.isFavorite = is(viewer, "fav", p.id);
        v.isUsed = is(viewer, "used", p.id);
        v.noteCount = where(notes.values(), n -> isRef(n.refDataInfo, "25", p.id)).size();
        v.tags = tagList(v.tags);
        return v;
    }

    Goods goods(Goods g) {
        Goods v = (Goods) goods.getOrDefault(g.id, g).clone();
        v.tags = tagList(v.tags);
        return v;
    }

    Comment comment(Comment c, User viewer) {
        Comment v = (Comment) c.clone();
        User u = users.get(c.userId);
        if (u != null) {
            v.userName = u.name;
            v.userAvatar = u.avatar;
            v.userLv = u.level;
        }
        v.isPraise = is(viewer, "praise", c.id);
        return v;
    }

    Subject subject(Subject s, User viewer) {
        Subject v = (Subject) s.clone();
        v.shareUrl = shareUrl("subject", s.id);
        v.creator = user(s.creator, viewer);
        v.items = new ArrayList<>();
        if (s.items != null) for (SubjectItem i : s.items) {
            SubjectItem w = (SubjectItem) i.clone();
            if (i.recipeInfo != null && recipes.containsKey(i.recipeInfo.id)) w.recipeInfo = recipe(recipes.get(i.recipeInfo.id), viewer, null);
            if (i.noteInfo != null && notes.containsKey(i.noteInfo.id)) w.noteInfo = note(notes.get(i.noteInfo.id), viewer);
            if (i.goodsInfo != null && goods.containsKey(i.goodsInfo.id)) w.goodsInfo = goods(i.goodsInfo);
            v.items.add(w);
        }
        return v;
    }

    Topic topic(Topic t, User viewer) {
        Topic v = new Topic();
        v.id = t.id;
        v.title = t.title;
        v.type = t.type;
        v.cover = t.cover;
        v.desc = t.desc;
        v.shareUrl = shareUrl("topic", t.id);
        v.sortModes = t.sortModes;
        v.beginDt = t.beginDt;
        v.endDt = t.endDt;
        v.isPostable = t.isPostable;
        v.creator = user(t.creator, viewer);
        v.nowDt = now();
        return v;
    }

    ProductSubject productSubject(ProductSubject p, User viewer) {
        ProductSubject v = (ProductSubject) p.clone();
        v.shareUrl = shareUrl("product-subject", p.id);
        v.creator = user(p.creator, viewer);
        v.products = new ArrayList<>();
        if (p.products != null) for (Product x : p.products) v.products.add(product(x, viewer));
        v.productCount = v.products.size();
        return v;
    }

    // ---- lists -----------------------------------------------------------------------------

    List<Recipe> recipes(Collection<Recipe> l, User viewer, List<String> mine) {
        List<Recipe> out = new ArrayList<>();
        for (Recipe r : l) out.add(recipe(r, viewer, mine));
        return out;
    }

    List<Note> notes(Collection<Note> l, User viewer) {
        List<Note> out = new ArrayList<>();
        for (Note n : l) if (n != null && (!rel.contains(id(n.creator) + "|hide|" + n.id) || (viewer != null && viewer.id.equals(id(n.creator))))) out.add(note(n, viewer));
        return out;
    }

    List<User> users(Collection<String> ids, User viewer) {
        List<User> out = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) out.add(user(users.get(id), viewer));
        return out;
    }

    /** Recipe order: "2" most viewed, "3" most favorited, otherwise newest first. */
    static List<Recipe> sortRecipes(List<Recipe> l, String sort) {
        Comparator<Recipe> c = "2".equals(sort) ? Comparator.comparingInt((Recipe r) -> -r.viewCount)
                : "3".equals(sort) ? Comparator.comparingInt((Recipe r) -> -r.favoriteCount)
                : Comparator.comparing((Recipe r) -> r.publishedTime == null ? "" : r.publishedTime).reversed();
        l.sort(c);
        return l;
    }

    /** Note order: "2" most praised, "3" most viewed, otherwise pinned first then newest. */
    static List<Note> sortNotes(List<Note> l, String sort) {
        Comparator<Note> c = "2".equals(sort) ? Comparator.comparingInt((Note n) -> -n.praiseCount)
                : "3".equals(sort) ? Comparator.comparingInt((Note n) -> -n.viewCount)
                : Comparator.comparing((Note n) -> !n.isTop).thenComparing((Note n) -> n.createDt == null ? "" : n.createDt, Comparator.reverseOrder());
        l.sort(c);
        return l;
    }

    boolean matches(Recipe r, String word) {
        if (empty(word)) return true;
        if (has(r.name, word) || has(r.intro, word)) return true;
        for (Tag t : tagList(r.tags)) if (has(t.name, word)) return true;
        for (String m : materialIds(r)) if (materials.containsKey(m) && has(materials.get(m).name, word)) return true;
        return false;
    }

    boolean matches(Note n, String word) {
        if (empty(word) || has(n.title, word)) return true;
        if (n.contentItems != null) for (ContentItem c : n.contentItems) if (has(c.text, word)) return true;
        for (Tag t : tagList(n.tags)) if (has(t.name, word)) return true;
        return false;
    }

    /** Recipes the user made: referenced by one of the user's notes. */
    List<Recipe> done(String uid) {
        Set<Recipe> s = new LinkedHashSet<>();
        for (Note n : notes.values())
            if (uid.equals(id(n.creator)) && n.refDataInfo != null && "1".equals(n.refDataInfo.type) && recipes.containsKey(n.refDataInfo.id))
                s.add(recipes.get(n.refDataInfo.id));
        return new ArrayList<>(s);
    }

    LoginResult loginResult(User u) {
        List<Material> ms = new ArrayList<>();
        List<Device> ds = new ArrayList<>();
        for (Material m : materials.values()) if (is(u, "have", m.id) || is(u, "buy", m.id)) ms.add(material(m, u, null));
        for (Device d : devices.values()) if (is(u, "have", d.id) || is(u, "buy", d.id)) ds.add(device(d, u));
        return new LoginResult(user(u, u), ms, ds);
    }

    /** Letters between two users, oldest first. */
    List<Letter> conversation(String a, String b) {
        return where(letters, l -> (a.equals(l.sender.id) && b.equals(l.receiver.id)) || (b.equals(l.sender.id) && a.equals(l.receiver.id)));
    }

    static long num(String id) {
        try {
            return Long.parseLong(id.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
