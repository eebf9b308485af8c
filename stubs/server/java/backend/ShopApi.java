/*
 * Stand-in for the app's backend, which can't be had: home, category, search, goods detail, cart,
 * orders and the payment stand-in (which never takes money: orders stay unpaid unless a test calls
 * BackendServer.markPaid).
 */
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.*;

final class ShopApi {
    final BackendServer s;
    final JsonObject db;
    final Map<Integer, JsonObject> skus = new HashMap<>();

    ShopApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
        for (JsonObject g : s.all("goods"))
            for (JsonObject k : objs(g, "skus")) { k.addProperty("goodsId", num(g, "id")); skus.put(num(k, "id"), k); }
        for (JsonObject so : objs(db, "seedOrders")) seed(so);

        s.on("home.htm", this::home);
        s.on("index.htm", this::index);
        s.on("goods/recommend/list.htm", this::recommend);
        s.on("home/config.htm", r -> o("status", 0, "data", o("content", str(obj(db, "config"), r.s("type").isEmpty() ? "1" : r.s("type")))));
        s.on("sales/activity/list.htm", this::activities);
        s.on("sales/activity/goods/list.htm", this::activityGoods);
        s.on("goods/list.htm", this::classes);
        s.on("goods/goodsList.htm", this::search);
        s.on("goods/checkGoods.htm", r -> o("isExist", bySkuBar(r.s("barCode")) != null ? "1" : "0"));
        s.on("goods/goodsDetail.htm", this::detail);
        s.on("goods/add_goods_cart.htm", this::addCart);
        s.on("goods/goodsCart.htm", this::cart);
        s.on("goods/updateCount.htm", this::updateCount);
        s.on("goods/delGoodsCart.htm", this::delCart);
        s.on("goods/countTransport.htm", this::countTransport);
        s.on("goods/orderConfirm.htm", r -> new Wrapped(checkout(r, false)));
        s.on("goods/orderSave.htm", r -> new Wrapped(checkout(r, true)));
        s.on("order/userorderList.htm", r -> orderList(r, 0));
        s.on("activity/order/userorderList.htm", r -> orderList(r, 1));
        s.on("order/userorderDetail.htm", this::orderDetail);
        s.on("activity/order/userorderDetail.htm", this::orderDetail);
        s.on("order/cancelOrder.htm", this::cancel);
        s.on("order/sendGoods.htm", this::remind);
        s.on("order/setscore.htm", this::score);
        s.on("order/confirmdelivery.htm", this::confirmDelivery);
        s.on("unionPay/pay.htm", this::unionPay);
        s.on("unionPay/payStatus.htm", r -> {
            boolean paid = paid(r, r.ids("orderIds"));
            return o("state", true, "payStatus", paid ? 0 : 1, "message", paid ? "支付成功" : "订单未支付");
        });
        s.on("unionPay/getUnPayInfo.htm", r -> {
            JsonObject ord = orderOf(r, r.i("orderId", -1));
            boolean due = ord != null && num(ord, "orderStatus") != 4 && dbl(ord, "unPayPrice") > 0;
            return o("state", due, "unPayPrice", ord == null ? 0.0 : dbl(ord, "unPayPrice"), "createOrderDate", lng(ord, "createdDate"));
        });
        s.on("unionPay/page.htm", r -> page("pay", "Payment stand-in: nothing is charged, the order stays unpaid."));
        s.on("payment/page.htm", r -> page("pay", "Payment stand-in: nothing is charged."));
    }

    // ---- goods -----------------------------------------------------------------------------

    JsonObject goodsOf(JsonObject sku) { return sku == null ? null : s.byId("goods", num(sku, "goodsId")); }

    JsonObject bySkuBar(String bar) {
        for (JsonObject k : skus.values()) if (!bar.isEmpty() && str(k, "barCode").equals(bar)) return k;
        return null;
    }

    JsonObject store(JsonObject g) { return s.byId("stores", num(g, "storeId")); }

    String image(JsonObject sku) { return s.img("goods/middle", str(sku, "barCode") + "_1.jpg"); }

    /** The goods' promotion: running, or (when upcoming is true) not yet started. */
    JsonObject activity(JsonObject g, boolean upcoming) {
        for (JsonObject a : s.all("activities"))
            if (ints(a, "goodsIds").contains(num(g, "id")) && s.now < lng(a, "endDate") && (upcoming || lng(a, "startDate") <= s.now)) return a;
        return null;
    }

    double unitPrice(JsonObject sku) {
        JsonObject a = activity(goodsOf(sku), false);
        return money(dbl(sku, "price") - (a == null ? 0 : dbl(a, "cut")));
    }

    String attrNames(JsonObject sku) {
        StringBuilder b = new StringBuilder();
        for (JsonObject sp : objs(goodsOf(sku), "specs"))
            for (JsonObject p : objs(sp, "properties"))
                if (ints(sku, "props").contains(num(p, "id"))) b.append(b.length() > 0 ? " " : "").append(str(p, "value"));
        return b.toString();
    }

    /** One goods as the list rows read it (SearchDto.RowsBean, GoodsBean, GiftsGoosDto). */
    JsonObject row(JsonObject g) {
        List<JsonObject> ks = objs(g, "skus");
        JsonObject k0 = ks.get(0), a = activity(g, false);
        double min = Double.MAX_VALUE, max = 0;
        List<JsonObject> show = new ArrayList<>();
        for (JsonObject k : ks) {
            min = Math.min(min, dbl(k, "price"));
            max = Math.max(max, dbl(k, "price"));
            show.add(o("id", num(k, "id"), "skuID", str(k, "id"), "barCode", str(k, "barCode"), "goodsID", num(g, "id"),
                    "ownCode", str(k, "barCode"), "packageNum", 1, "defaultSku", k == k0, "showSku", true));
        }
        return o("id", num(g, "id"), "goodsName", str(g, "goodsName"), "goodsCode", str(g, "goodsCode"), "defaultImage", image(k0),
                "picName", str(k0, "barCode") + "_1.jpg", "commonPrice", dbl(k0, "price"), "minimumPrice", String.valueOf(min),
                "maximumPrice", String.valueOf(max), "saleNum", num(g, "saleNum"), "createdDate", lng(g, "createdDate"),
                "type", num(store(g), "type"), "goodsType", num(store(g), "type"), "origin", str(g, "origin"), "supplier", str(g, "supplier"),
                "description", str(s.byId("classes", num(g, "classId")), "className"), "goodsStatus", "1", "deleteStatus", false,
                "activityFlag", a != null, "activityName", a == null ? "" : str(a, "name"),
                "activityPrice", a == null ? 0.0 : unitPrice(k0), "activityType", a == null ? 0 : num(a, "type"),
                "clothesFlag", false, "dailyNew", s.now - lng(g, "createdDate") < 7 * DAY, "dailyPreferential", ints(g, "tags").contains(3),
                "presellStatus", bool(g, "prepay"), "defaultOwnCode", str(k0, "barCode"), "goodsVolume", 0.0, "goodsWeight", 0.0,
                "showSkuIds", show, "photos", List.of(s.img("goods/big", str(k0, "barCode") + "_1.jpg")),
                "detailPhotos", List.of(s.img("goods/big", str(k0, "barCode") + "_2.jpg")));
    }

    List<JsonObject> rows(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(row(g));
        return out;
    }

    // ---- home, category, search ------------------------------------------------------------

    JsonObject homeUser(Req r) {
        JsonObject u = s.user(r);
        return o("userName", str(u, "userName"), "storeName", str(u, "storeName"), "storeRole", num(u, "storeRole"), "id", r.uid);
    }

    JsonObject banner(JsonObject b) {
        return with(b, "path", s.img("banner", num(b, "id") + ".jpg"), "type", 0, "source", 0, "status", 1, "rank", num(b, "id"));
    }

    List<JsonObject> banners(String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("banners", b -> str(b, "place").equals(place))) out.add(banner(b));
        return out;
    }

    Object home(Req r) {
        List<JsonObject> hot = new ArrayList<>();
        for (var e : db.getAsJsonArray("hotSearch")) hot.add(o("name", e.getAsString()));
        List<JsonObject> centre = banners("centre"), bg = banners("bg");
        return o("status", 0, "message", "", "name", str(db, "searchHint"), "user", homeUser(r),
                "platformGoodsList", rows(s.where("goods", g -> num(store(g), "type") == 2)),
                "enterGoodsList", rows(s.where("goods", g -> num(store(g), "type") == 1)),
                "bgImage", bg.isEmpty() ? new JsonObject() : bg.get(0), "hotSearchList", hot, "bannerList", banners("banner"),
                "buttonImageList", banners("button"), "moreImageList", banners("more"),
                "centreImage", centre.isEmpty() ? new JsonObject() : centre.get(0), "homeColor", o("color", str(db, "homeColor")));
    }

    /** The older home (HomeMainFragment): the banners, the preferred and the best-selling goods, one floor per first-level class. */
    Object index(Req r) {
        List<JsonObject> floors = new ArrayList<>(), floorGoods = new ArrayList<>(), best = s.all("goods");
        for (JsonObject c : s.where("classes", c -> num(c, "level") == 1)) {
            floors.add(o("ap_title", str(c, "className")));
            floorGoods.addAll(adverts(s.where("goods", g -> inClass(g, str(c, "id"))), str(c, "className"), ""));
        }
        best.sort(Comparator.comparingInt(g -> -num(g, "saleNum")));
        return o("searchText", str(db, "searchHint"), "user", homeUser(r), "topAdvert", banners("banner"), "searchWordList", new ArrayList<>(),
                "everydayAdvert", adverts(s.where("goods", g -> ints(g, "tags").contains(3)), "天天特价", "每日精选"),
                "tiantianAdvert", adverts(best.subList(0, 4), "热卖推荐", "人气好物"), "listAdVertPositionDyimic", floors, "floorsAdvert", floorGoods);
    }

    /** Goods as advert rows: the picture's name, the goods' name and price, and the goods id that a tap opens. */
    List<JsonObject> adverts(List<JsonObject> goods, String title, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject k = objs(g, "skus").get(0);
            out.add(o("ap_title", title, "ap_text", text, "name", str(k, "barCode") + "_1.jpg", "ad_title", str(g, "goodsName"),
                    "ad_text", String.valueOf(dbl(k, "price")), "info", num(g, "id") + "&" + num(k, "id")));
        }
        return out;
    }

    /** type 1 recommended, 2 by category, 3 preferred, 4 ranking (best sellers first). */
    Object recommend(Req r) {
        int type = r.i("type", 1), size = r.i("pageSize", 10);
        List<JsonObject> goods = type == 1 || type == 3 ? s.where("goods", g -> ints(g, "tags").contains(type)) : s.all("goods");
        if (type == 2) goods.sort(Comparator.comparingInt(g -> num(g, "classId")));
        if (type == 4) goods.sort(Comparator.comparingInt(g -> -num(g, "saleNum")));
        return o("status", 0, "message", "", "data", rows(page(goods, r.i("AppcurrentPage", 1), size)), "totalPage", pages(goods.size(), size));
    }

    JsonObject activityDto(JsonObject a) {
        List<JsonObject> goods = new ArrayList<>();
        for (int id : ints(a, "goodsIds")) {
            JsonObject g = s.byId("goods", id);
            goods.add(with(row(g), "activityPrice", money(dbl(objs(g, "skus").get(0), "price") - dbl(a, "cut"))));
        }
        boolean started = lng(a, "startDate") <= s.now;
        return o("id", num(a, "id"), "name", str(a, "name"), "content", str(a, "content"), "type", num(a, "type"),
                "image", s.img("activity", num(a, "id") + ".jpg"), "startDate", lng(a, "startDate"), "endDate", lng(a, "endDate"),
                "time", started ? lng(a, "endDate") - s.now : lng(a, "startDate") - s.now, "status", started ? 1 : 2,
                "buyCount1", num(a, "buyCount1"), "giveCount1", num(a, "giveCount1"), "buyCount2", 0, "giveCount2", 0, "createdDate", lng(a, "startDate"), "goodsList", goods);
    }

    /** status 1 = running, 2 = upcoming. */
    Object activities(Req r) {
        int st = r.i("status", 1), size = r.i("pageSize", 10);
        List<JsonObject> list = s.where("activities", a -> s.now < lng(a, "endDate") && (lng(a, "startDate") <= s.now) == (st == 1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : page(list, r.i("AppcurrentPage", 1), size)) out.add(activityDto(a));
        return o("status", "0", "message", "", "count", out.size(), "totalPage", pages(list.size(), size), "currentTime", System.currentTimeMillis(), "data", out);
    }

    Object activityGoods(Req r) {
        JsonObject a = s.byId("activities", r.i("activityId", -1));
        if (a == null) return o("status", "1", "message", "活动不存在", "count", 0, "totalPage", 0, "currentTime", s.now, "data", new ArrayList<>());
        JsonObject dto = activityDto(a);
        List<JsonObject> goods = objs(dto, "goodsList"), pg = page(goods, r.i("AppcurrentPage", 1), 10);
        dto.remove("goodsList");
        return o("status", "0", "message", "", "count", pg.size(), "totalPage", pages(goods.size(), 10), "currentTime", System.currentTimeMillis(), "activity", dto, "data", pg);
    }

    /** The class tree (levels 2 and 3) and the brands of the goods under goodsClassId (all brands without it). */
    Object classes(Req r) {
        List<JsonObject> l2 = new ArrayList<>(), l3 = new ArrayList<>();
        for (JsonObject c : s.all("classes")) {
            JsonObject dto = with(c, "deleteStatus", false, "display", true, "recommend", false, "sequence", num(c, "id"));
            if (num(c, "level") == 2) l2.add(dto);
            if (num(c, "level") == 3) l3.add(dto);
        }
        String cls = r.s("goodsClassId");
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : s.all("brands")) {
            boolean used = s.where("goods", g -> num(g, "brandId") == num(b, "id") && (cls.isEmpty() || inClass(g, cls))).size() > 0;
            if (used) brands.add(with(b, "deleteStatus", 0, "sequence", num(b, "id")));
        }
        return o("goodsClassList_2", l2, "goodsClassList_3", l3, "listGC3", l3, "searchText", str(db, "searchHint"),
                "GoodsBrands", brands, "goodsBrandList", new ArrayList<>(), "goodsList", new ArrayList<>(), "searchWordList", new ArrayList<>(),
                "goodsClassChildren", new ArrayList<>(), "goodsClassId", cls);
    }

    boolean inClass(JsonObject g, String cls) {
        for (JsonObject c = s.byId("classes", num(g, "classId")); c != null; c = s.byId("classes", num(c, "parentID")))
            if (str(c, "id").equals(cls)) return true;
        return false;
    }

    String brandName(JsonObject g) { return str(s.byId("brands", num(g, "brandId")), "name"); }

    Object search(Req r) {
        String c2 = r.s("goodsClassStr2"), c3 = r.s("goodsClassStr3"), key = r.s("searchName"), brand = r.s("brandID");
        int type = r.i("type", 0), size = r.i("pageSize", 10);
        List<JsonObject> hits = s.where("goods", g -> (c2.isEmpty() || inClass(g, c2)) && (c3.isEmpty() || inClass(g, c3))
                && (type == 0 || num(store(g), "type") == type)
                && (brand.isEmpty() || brand.equals(brandName(g)) || brand.equals(str(g, "brandId"))
                    || brand.equals(str(s.byId("classes", num(g, "classId")), "className")))
                && (key.isEmpty() || str(g, "goodsName").contains(key) || brandName(g).contains(key)
                    || str(s.byId("classes", num(g, "classId")), "className").contains(key)));
        String field = r.s("sortField");
        if (!field.isEmpty()) {
            Comparator<JsonObject> c = field.equals("commonPrice") ? Comparator.comparingDouble(g -> dbl(objs(g, "skus").get(0), "price"))
                    : Comparator.comparingDouble(g -> dbl(g, field));
            hits.sort(r.s("sortType").equals("desc") ? c.reversed() : c);
        }
        return o("total", hits.size(), "rows", rows(page(hits, r.i("pageIndex", 1), size)));
    }

    /** goods/goodsDetail.htm: the goods by goodsId, or by the SKU barCode when goodsId is empty. */
    Object detail(Req r) {
        JsonObject bySku = bySkuBar(r.s("barCode"));
        JsonObject g = r.s("goodsId").isEmpty() ? goodsOf(bySku) : s.byId("goods", r.i("goodsId", -1));
        if (g == null) return o("servicePhone", o("phone", str(db, "servicePhone")), "stockStores", new ArrayList<>());
        JsonObject def = bySku != null && num(bySku, "goodsId") == num(g, "id") ? bySku : objs(g, "skus").get(0);
        StringBuilder map = new StringBuilder("{");
        for (JsonObject k : objs(g, "skus")) {
            StringBuilder key = new StringBuilder(";");
            List<Integer> props = ints(k, "props");
            for (JsonObject sp : objs(g, "specs"))
                for (JsonObject p : objs(sp, "properties")) if (props.contains(num(p, "id"))) key.append(num(sp, "id")).append(':').append(num(p, "id")).append(';');
            map.append(map.length() > 1 ? "," : "").append('"').append(key).append("\":").append(PLAIN.toJson(o("price", dbl(k, "price"),
                    "stock", num(k, "stock"), "goodsName", str(g, "goodsName"), "skuId", str(k, "id"), "packageNum", "1",
                    "barCode", str(k, "barCode"), "sid", str(k, "id"))));
        }
        List<JsonObject> specs = new ArrayList<>(), stocks = new ArrayList<>(), give = new ArrayList<>();
        for (JsonObject sp : objs(g, "specs")) specs.add(o("name", str(sp, "name"), "properties", sp.get("properties")));
        for (var no : g.getAsJsonArray("stockStores"))
            for (JsonObject st : s.where("stockStores", x -> str(x, "storeNo").equals(no.getAsString()))) stocks.add(st);
        JsonObject a = activity(g, true), run = activity(g, false);
        JsonObject gift = a == null ? null : s.byId("goods", num(a, "giveGoodsId"));
        if (gift != null) give.add(o("goodsName", str(gift, "goodsName"), "defaultImage", image(objs(gift, "skus").get(0)), "activityName", str(a, "name")));
        JsonObject goods = with(row(g), "activityFlag", run != null, "stockStoreNo", stocks.isEmpty() ? "" : str(stocks.get(0), "storeNo"),
                "goodsBrandStr", brandName(g), "defaultImage", image(def));
        return o("servicePhone", o("phone", str(db, "servicePhone")), "storeName", str(store(g), "storeName"),
                "defaultSku", o("goodsID", num(g, "id"), "barCode", str(def, "barCode"), "id", num(def, "id")), "goods", goods,
                "activity", a == null ? null : o("content", str(a, "content"), "currentTime", System.currentTimeMillis(), "startDate", lng(a, "startDate"),
                        "endDate", lng(a, "endDate"), "type", num(a, "type"), "rule", str(a, "rule"), "name", str(a, "name")),
                "give", give, "transports", obj(db, "transport"), "specList", specs, "stockStores", stocks, "skuMaps", map.append('}').toString());
    }

    // ---- cart ------------------------------------------------------------------------------

    /** The app never says which cart: prepay (order-meeting) goods go to cart 1, the rest to cart 0. */
    Object addCart(Req r) {
        JsonObject u = s.user(r), g = s.byId("goods", r.i("goodsId", -1));
        if (u == null) return o("result", "4");
        if (g == null) return o("result", "1");
        List<Integer> want = r.ids("gsp");
        JsonObject sku = null;
        for (JsonObject k : objs(g, "skus"))
            if (ints(k, "props").containsAll(want) && want.containsAll(ints(k, "props")) || objs(g, "skus").size() == 1 && want.isEmpty()) sku = k;
        int count = r.i("count", 1);
        if (sku == null || count <= 0) return o("result", "1");
        int skuId = num(sku, "id"), type = bool(g, "prepay") ? 1 : 0;
        String stock = r.s("stockStoreNo").isEmpty() ? g.getAsJsonArray("stockStores").get(0).getAsString() : r.s("stockStoreNo");
        List<JsonObject> same = s.where("cart", c -> num(c, "userID") == r.uid && num(c, "skuID") == skuId && str(c, "storeNo").equals(stock));
        int have = same.isEmpty() ? 0 : num(same.get(0), "count");
        if (have + count > num(sku, "stock")) return o("result", "2");
        if (same.isEmpty()) s.add("cart", o("id", s.nextId(), "userID", r.uid, "skuID", skuId, "count", count, "storeNo", stock,
                "cartType", type, "createdDate", System.currentTimeMillis()));
        else same.get(0).addProperty("count", have + count);
        return o("result", "3");
    }

    JsonObject line(JsonObject c) {
        JsonObject sku = skus.get(num(c, "skuID")), g = goodsOf(sku), a = activity(g, false);
        double price = unitPrice(sku);
        List<JsonObject> acts = new ArrayList<>();
        JsonObject gift = gift(g, num(c, "count"));
        if (gift != null) acts.add(gift);
        return o("id", num(c, "id"), "storeCartID", num(store(g), "id"), "goodsID", num(g, "id"), "skuID", str(sku, "id"),
                "barCode", str(sku, "barCode"), "ownCode", str(sku, "barCode"), "storeNo", str(c, "storeNo"), "count", num(c, "count"),
                "price", price, "totalPrice", money(price * num(c, "count")), "defaultImage", image(sku), "attrNames", attrNames(sku),
                "storeType", num(store(g), "type"), "goodsType", "0", "type", num(c, "cartType"), "packageNum", 1, "warehouseID", 0,
                "createdDate", lng(c, "createdDate"), "activityId", a == null ? 0 : num(a, "id"), "activityList", acts,
                "vouchersUserList", couponsFor(c, g), "sku", o("id", num(sku, "id"), "skuID", str(sku, "id"), "goodsID", num(g, "id"),
                        "goodsName", str(g, "goodsName"), "barCode", str(sku, "barCode"), "ownCode", str(sku, "barCode"),
                        "attrName", attrNames(sku), "propertyInfo", attrNames(sku), "defaultPrice", dbl(sku, "price"), "packageNum", 1,
                        "defaultSku", true, "showSku", true));
    }

    /** The gift that the goods' running activity gives for count of them, or null. */
    JsonObject gift(JsonObject g, int count) {
        JsonObject a = activity(g, false), gift = a == null ? null : s.byId("goods", num(a, "giveGoodsId"));
        return gift == null ? null : o("goodsName", str(gift, "goodsName"), "count", count / num(a, "buyCount1") * num(a, "giveCount1"), "goodsId", num(gift, "id"));
    }

    /** The gift fields of an order line, as the preview, the order rows and the order detail read them. */
    Object[] giftFields(JsonObject g, int count) {
        JsonObject gift = gift(g, count);
        boolean has = gift != null && num(gift, "count") > 0;
        return new Object[]{"giveGoodsName1", has ? str(gift, "goodsName") : "", "giveCount1", has ? num(gift, "count") : 0,
                "giveGoods", has ? List.of(o("giveGoodsName", str(gift, "goodsName"), "giveCount", num(gift, "count"))) : List.of()};
    }

    /** The line owner's usable coupons that apply to its goods. */
    List<JsonObject> couponsFor(JsonObject c, JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.mine.couponsOf(s.byId("users", num(c, "userID")), 1))
            if (MineApi.covers(v, str(g, "id"))) out.add(v);
        return out;
    }

    /** Cart lines grouped by the selling store, one page of groups at a time; vouchersStatus 1 = coupons to choose, 4 = none. */
    Object cart(Req r) {
        JsonObject u = s.user(r);
        int type = r.i("cartType", 0), size = r.i("pageSize", 10);
        List<JsonObject> coupons = s.mine.couponsOf(u, 1);
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : s.where("cart", c -> num(c, "userID") == r.uid && num(c, "cartType") == type)) {
            JsonObject st = store(goodsOf(skus.get(num(c, "skuID"))));
            groups.computeIfAbsent(num(st, "id"), k -> o("id", num(st, "id"), "storeID", num(st, "id"), "storeName", str(st, "storeName"),
                    "type", num(st, "type"), "userID", r.uid, "status", 0, "vouchersStatus", coupons.isEmpty() ? 4 : 1, "vouchersUserList", coupons,
                    "gcs", new ArrayList<>())).getAsJsonArray("gcs").add(line(c));
        }
        List<JsonObject> all = new ArrayList<>(groups.values());
        return o("total", all.size(), "addressMap", o("userName", str(u, "consigneeName"), "phone", str(u, "consigneePhone"),
                "address", str(u, "consigneeAddress")), "rows", page(all, r.i("pageIndex", 1), size));
    }

    Object updateCount(Req r) {
        JsonObject c = s.byId("cart", r.i("id", -1));
        int count = r.i("count", 0);
        if (c == null || num(c, "userID") != r.uid || count <= 0) return o("result", "fail", "inventory", "0");
        int stock = num(skus.get(num(c, "skuID")), "stock");
        if (count > stock) return o("result", "fail", "inventory", String.valueOf(stock));
        c.addProperty("count", count);
        if (!r.s("stockStoreNo").isEmpty()) c.addProperty("storeNo", r.s("stockStoreNo"));
        return o("result", "success", "inventory", String.valueOf(stock));
    }

    Object delCart(Req r) {
        List<Integer> ids = r.ids("ids");
        for (JsonObject c : s.where("cart", c -> num(c, "userID") == r.uid && ids.contains(num(c, "id")))) s.remove("cart", c);
        return o("result", "success", "inventory", "");
    }

    List<JsonObject> chosen(Req r) {
        List<Integer> ids = r.ids("cartIDs");
        return s.where("cart", c -> num(c, "userID") == r.uid && ids.contains(num(c, "id")));
    }

    int freight(double goodsTotal) {
        JsonObject t = obj(db, "transport");
        return goodsTotal >= dbl(t, "maxPrice") ? 0 : num(t, "transPrice");
    }

    Object countTransport(Req r) {
        List<JsonObject> lines = chosen(r);
        Map<Integer, Double> byStore = new LinkedHashMap<>();
        for (JsonObject c : lines) byStore.merge(num(goodsOf(skus.get(num(c, "skuID"))), "storeId"), unitPrice(skus.get(num(c, "skuID"))) * num(c, "count"), Double::sum);
        int total = 0;
        for (double v : byStore.values()) total += freight(v);
        return new Wrapped(o("illegalgoodsCart", lines.size() != r.ids("cartIDs").size() || lines.isEmpty(), "illegalPrice", false,
                "totalTransport", (double) total, "storeTrans", new JsonObject()));
    }

    // ---- orders ----------------------------------------------------------------------------

    /** One order per selling store from lines {skuID, count}; stock goes down, sales go up. */
    List<JsonObject> makeOrders(JsonObject u, List<JsonObject> lines, int source, long when) {
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject c : lines) byStore.computeIfAbsent(num(goodsOf(skus.get(num(c, "skuID"))), "storeId"), k -> new ArrayList<>()).add(c);
        List<JsonObject> out = new ArrayList<>();
        for (var e : byStore.entrySet()) {
            JsonObject st = s.byId("stores", e.getKey());
            int id = s.nextId();
            double goodsTotal = 0;
            List<JsonObject> details = new ArrayList<>();
            for (JsonObject c : e.getValue()) {
                JsonObject sku = skus.get(num(c, "skuID")), g = goodsOf(sku);
                int n = num(c, "count");
                double price = unitPrice(sku);
                goodsTotal += price * n;
                sku.addProperty("stock", num(sku, "stock") - n);
                g.addProperty("saleNum", num(g, "saleNum") + n);
                details.add(with(o("id", s.nextId(), "orderID", id, "goodsId", num(g, "id"), "goodsName", str(g, "goodsName"),
                        "goodsInfo", attrNames(sku), "goodsImg", image(sku), "goodsType", num(store(g), "type"), "type", 0, "price", price, "count", n,
                        "skuId", str(sku, "id"), "barCode", str(sku, "barCode"), "ownCode", str(sku, "barCode"), "createdDate", when,
                        "deliveryNum", 0, "takeDeliveryNum", 0, "giveCount2", 0, "giveGoodsName2", "", "clothFlag", false), giftFields(g, n)));
            }
            goodsTotal = money(goodsTotal);
            int freight = freight(goodsTotal);
            double total = money(goodsTotal + freight), ratio = source == 1 ? dbl(db, "prepaymentRatio") : 0;
            out.add(s.add("orders", amounts(o("id", id, "orderNo", "D" + s.time(when, "yyyyMMdd") + id, "userId", num(u, "id"), "source", source,
                    "orderType", source, "orderStatus", 0, "createdDate", when, "storeId", num(st, "id"), "storeName", str(st, "storeName"),
                    "storeNo", str(st, "storeNo"), "type", num(st, "type"), "trueName", str(u, "trueName"), "buyerName", str(u, "storeName"),
                    "consignee", str(u, "consigneeName"), "consigneePhone", str(u, "consigneePhone"), "receiveAddress", str(u, "consigneeAddress"),
                    "originalPrice", goodsTotal, "freight", freight, "totalPrice", total, "prepaymentRatio", ratio, "qualityEvaluate", 0, "serviceEvaluate", 0,
                    "returnGoods", 0, "payDate", "", "paymentType", "", "paymentNo", "", "logisticsName", "", "logisticsNo", "",
                    "couponAmount", 0.0, "vouchersAmount", 0.0, "vouchersType", 0, "deliveryDate", 0, "receiveDate", 0, "branchId", 0,
                    "orderSource", "android", "sellerPhone", str(db, "servicePhone"), "deleteStatus", 0, "orderDetails", details))));
        }
        return out;
    }

    /**
     * What an unpaid order asks, from its total: an order meeting (source 1) its prepayment now (payPrice, 首款) and
     * the rest in 待补单 (unPayPrice, 尾款); another order the whole (unPayPrice).
     */
    JsonObject amounts(JsonObject x) {
        double total = dbl(x, "totalPrice"), first = money(total * dbl(x, "prepaymentRatio"));
        boolean meeting = num(x, "source") == 1;
        x.addProperty("prepaymentPrice", first);
        x.addProperty("payPrice", meeting ? first : 0.0);
        x.addProperty("unPayPrice", meeting ? money(total - first) : total);
        return x;
    }

    /** What the order is to pay now: an unpaid order meeting its prepayment, one in 待补单 its rest, another order what is unpaid. */
    double dueNow(JsonObject x) {
        int st = num(x, "orderStatus");
        if (st == 4 || num(x, "source") == 1 && st != 0 && st != 15) return 0;
        return num(x, "source") == 1 && st == 0 ? dbl(x, "payPrice") : dbl(x, "unPayPrice");
    }

    void seed(JsonObject so) {
        List<JsonObject> lines = new ArrayList<>();
        for (var l : so.getAsJsonArray("lines")) lines.add(o("skuID", l.getAsJsonArray().get(0).getAsInt(), "count", l.getAsJsonArray().get(1).getAsInt()));
        for (JsonObject ord : makeOrders(s.byId("users", num(so, "userId")), lines, num(so, "source"), lng(so, "createdDate"))) {
            for (String k : new String[]{"logisticsName", "logisticsNo", "branchId"}) if (so.has(k)) ord.add(k, so.get(k));
            ord.addProperty("orderStatus", num(so, "status"));
            if (num(so, "status") >= 2) ord.addProperty("deliveryDate", lng(so, "createdDate") + DAY);
            if (num(so, "status") == 3) ord.addProperty("receiveDate", lng(so, "createdDate") + 2 * DAY);
            for (JsonObject d : objs(ord, "orderDetails")) { if (num(so, "status") >= 2) d.addProperty("deliveryNum", num(d, "count")); if (num(so, "status") == 3) d.addProperty("takeDeliveryNum", num(d, "count")); }
        }
    }

    /** orderConfirm (save = false) prices the chosen cart lines; orderSave turns them into unpaid orders. */
    JsonObject checkout(Req r, boolean save) {
        JsonObject u = s.user(r);
        List<JsonObject> lines = chosen(r);
        int source = r.i("source", lines.isEmpty() ? 0 : num(lines.get(0), "cartType"));
        boolean stockOk = true;
        for (JsonObject c : lines) stockOk &= num(c, "count") <= num(skus.get(num(c, "skuID")), "stock");
        boolean goodsOk = u != null && !lines.isEmpty() && lines.size() == r.ids("cartIDs").size();
        boolean addressOk = !str(u, "consigneeAddress").isEmpty();
        JsonObject flags = o("subsidiaryNoExist", false, "illegalIneventory", goodsOk && !stockOk, "illegalPrice", false, "illegalGoods", !goodsOk,
                "expired", false, "illegalCoupon", false, "overUseCoupon", false, "illegalAddress", goodsOk && !addressOk, "illegalCancel", false,
                "error", false, "others", false, "splitFlag", false);
        if (!goodsOk || !stockOk || !addressOk) return with(flags, "message", !goodsOk ? "商品已失效" : !stockOk ? "库存不足" : "请填写收货地址");
        if (!save) {
            List<JsonObject> orders = new ArrayList<>();
            Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
            for (JsonObject c : lines) byStore.computeIfAbsent(num(goodsOf(skus.get(num(c, "skuID"))), "storeId"), k -> new ArrayList<>()).add(c);
            double goods = 0, freight = 0;
            int count = 0;
            for (var e : byStore.entrySet()) {
                List<JsonObject> details = new ArrayList<>();
                double sum = 0;
                for (JsonObject c : e.getValue()) {
                    JsonObject l = line(c);
                    sum += dbl(l, "totalPrice");
                    count += num(c, "count");
                    details.add(with(o("goodsImg", str(l, "defaultImage"), "goodsName", str(obj(l, "sku"), "goodsName"), "goodsInfo", str(l, "attrNames"),
                            "goodsType", num(l, "storeType"), "price", dbl(l, "price"), "count", num(c, "count"), "barCode", str(l, "barCode"),
                            "skuId", str(l, "skuID")), giftFields(goodsOf(skus.get(num(c, "skuID"))), num(c, "count"))));
                }
                JsonObject st = s.byId("stores", e.getKey());
                int f = freight(money(sum));
                goods += sum;
                freight += f;
                orders.add(o("storeName", str(st, "storeName"), "storeId", num(st, "id"), "storeNo", str(st, "storeNo"), "freight", f,
                        "totalPrice", money(sum + f), "prepaymentRatio", source == 1 ? dbl(db, "prepaymentRatio") : 0.0, "source", source, "orderDetails", details));
            }
            double total = money(goods + freight), first = source == 1 ? money(total * dbl(db, "prepaymentRatio")) : total;
            return with(flags, "message", "", "consignee", str(u, "consigneeName"), "consigneePhone", str(u, "consigneePhone"),
                    "receiveAddress", str(u, "consigneeAddress"), "orderAmount", String.valueOf(total), "totalGoodsBuyCount", count,
                    "totalGoodsBuyPrice", money(goods), "totalFreight", freight, "totalPrepaymentPrice", source == 1 ? first : 0.0,
                    "totalFristPrice", first, "totalSecondPrice", money(total - first), "orders", orders);
        }
        List<JsonObject> orders = makeOrders(u, lines, source, System.currentTimeMillis());
        s.mine.useCoupon(u, r.i("couponID", -1), orders.get(0));
        for (JsonObject c : lines) s.remove("cart", c);
        StringBuilder ids = new StringBuilder(), nos = new StringBuilder();
        double amount = 0;
        for (JsonObject ord : orders) {
            ids.append(ids.length() > 0 ? "," : "").append(num(ord, "id"));
            nos.append(nos.length() > 0 ? "," : "").append(str(ord, "orderNo"));
            amount += dbl(ord, "totalPrice");
        }
        return with(flags, "message", "", "orderIDs", ids.toString(), "orderNos", nos.toString(), "orderAmount", money(amount),
                "createOrderDate", lng(orders.get(0), "createdDate"));
    }

    /** orderStatus "" = all; source 0 normal orders, 1 prepay (order-meeting) orders. */
    Object orderList(Req r, int source) {
        String st = r.s("orderStatus");
        List<JsonObject> list = s.where("orders", x -> num(x, "userId") == r.uid && num(x, "source") == source
                && (st.isEmpty() || String.valueOf(num(x, "orderStatus")).equals(st.replace(".0", ""))));
        list.sort(Comparator.comparingLong(x -> -lng(x, "createdDate")));
        return page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10));
    }

    JsonObject orderOf(Req r, int id) {
        JsonObject x = s.byId("orders", id);
        return x != null && num(x, "userId") == r.uid ? x : null;
    }

    Object orderDetail(Req r) {
        JsonObject x = orderOf(r, r.i("id", -1));
        return x != null ? x : o("orderNo", "", "orderDetails", new ArrayList<>());
    }

    Object cancel(Req r) {
        JsonObject x = orderOf(r, r.i("orderId", -1));
        if (x == null || num(x, "orderStatus") != 0) return new Wrapped(o("message", "订单无法取消"));
        x.addProperty("orderStatus", 4);
        for (JsonObject d : objs(x, "orderDetails")) {
            JsonObject sku = skus.get(Integer.parseInt(str(d, "skuId")));
            sku.addProperty("stock", num(sku, "stock") + num(d, "count"));
        }
        return new Wrapped(o("message", "订单已取消"));
    }

    /** Receipt of a shipped order: each line's received count (in line order, at most what was delivered); the order is completed. */
    Object confirmDelivery(Req r) {
        JsonObject x = orderOf(r, r.i("orderId", -1));
        List<Integer> nums = r.ids("takeDeliveryNums");
        List<JsonObject> lines = x == null ? new ArrayList<>() : objs(x, "orderDetails");
        boolean ok = x != null && num(x, "orderStatus") == 2 && nums.size() == lines.size();
        for (int i = 0; ok && i < lines.size(); i++) ok = nums.get(i) >= 0 && nums.get(i) <= num(lines.get(i), "deliveryNum");
        if (!ok) return o("status", "fail", "message", "无法确认收货");
        for (int i = 0; i < lines.size(); i++) lines.get(i).addProperty("takeDeliveryNum", nums.get(i));
        x.addProperty("orderStatus", 3);
        x.addProperty("receiveDate", System.currentTimeMillis());
        return o("status", "success", "message", "收货成功");
    }

    Object remind(Req r) {
        for (JsonObject x : s.where("orders", x -> num(x, "userId") == r.uid && str(x, "orderNo").equals(r.s("orderNo"))))
            if (num(x, "orderStatus") == 1) { x.addProperty("remindCount", num(x, "remindCount") + 1); return o("status", true); }
        return o("status", false);
    }

    Object score(Req r) {
        JsonObject x = orderOf(r, r.i("orderId", -1));
        int q = r.i("qualityscore", 0), sv = r.i("servicescore", 0);
        if (x == null || num(x, "orderStatus") != 3 || q < 1 || q > 5 || sv < 1 || sv > 5) return 0;
        x.addProperty("qualityEvaluate", q);
        x.addProperty("serviceEvaluate", sv);
        return 1;
    }

    // ---- payment stand-in ------------------------------------------------------------------

    /** Pays what the order asks now (only markPaid calls this); an order meeting's prepayment leaves its rest for 待补单. */
    boolean pay(JsonObject x) {
        if (x == null || dueNow(x) <= 0) return false;
        if (num(x, "source") != 1 || num(x, "orderStatus") != 0) {
            x.addProperty("payPrice", dbl(x, "totalPrice"));
            x.addProperty("unPayPrice", 0.0);
        }
        x.addProperty("payDate", s.time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        x.addProperty("paymentType", "银联支付");
        x.addProperty("paymentNo", "P" + num(x, "id"));
        if (num(x, "orderStatus") == 0 || num(x, "orderStatus") == 15) x.addProperty("orderStatus", 1);
        return true;
    }

    boolean paid(Req r, List<Integer> ids) {
        boolean all = !ids.isEmpty();
        for (int id : ids) {
            JsonObject x = orderOf(r, id);
            all &= x != null && num(x, "orderStatus") != 4 && dueNow(x) <= 0;
        }
        return all;
    }

    /** A payment request for orders that are still due; it never takes money. */
    JsonObject payRequest(Req r, String kind, List<Integer> orderIds, double amount) {
        String biz = "BIZ" + s.nextId();
        return s.add("payRequests", o("bizOrderNo", biz, "kind", kind, "userId", r.i("userId", r.uid), "orderIds", orderIds, "amount", money(amount),
                "createdDate", System.currentTimeMillis()));
    }

    double due(Req r, List<Integer> ids) {
        double sum = 0;
        for (int id : ids) {
            JsonObject x = orderOf(r, id);
            if (x == null || dueNow(x) <= 0) return -1;
            sum += dueNow(x);
        }
        return ids.isEmpty() ? -1 : sum;
    }

    Object unionPay(Req r) {
        List<Integer> ids = r.ids("orderIds");
        double due = due(r, ids);
        if (due < 0) return o("state", false, "message", "订单不存在或无需支付");
        JsonObject req = payRequest(r, "order", ids, due);
        String biz = str(req, "bizOrderNo");
        return o("state", true, "message", "", "result", o("jumpUrl", s.rootUrl() + "unionPay/page.htm?bizOrderNo=" + biz,
                "processId", biz, "tranTime", s.time(System.currentTimeMillis(), "yyyyMMddHHmmss"), "respCode", "00", "respMessage", "unpaid"));
    }

    String href(String biz) {
        return s.rootUrl() + "payment/page.htm?scheme=" + URLEncoder.encode(s.rootUrl() + "payment/page.htm?bizOrderNo=" + biz, StandardCharsets.UTF_8);
    }
}
