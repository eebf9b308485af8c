/*
 * Stand-in for the app's backend, which can't be had: sign-in and registration, the store profile,
 * coupons and points, the payment account (balance, bank cards; money never moves), branch stores
 * and dispatch, returns and messages.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.*;

final class MineApi {
    final BackendServer s;
    final JsonObject db;

    MineApi(BackendServer s) {
        this.s = s;
        this.db = s.db;
        // sign-in, registration, store profile
        s.on("login.htm", this::login);
        s.on("register/mobileVerify.htm", r -> !r.s("mobile").matches("1\\d{10}") ? 400 : account(r.s("mobile")) != null ? 510 : 200);
        s.on("register/uploadimg.htm", s::upload);
        s.on("register/saveRegisterInfo.htm", this::register);
        s.on("register/refuseuser.htm", this::refused);
        s.on("register/getUserByProvinceID.htm", r -> List.of(o("provinceName", r.s("str"))));
        s.on("register/againSaveRegisterInfo.htm", this::registerAgain);
        s.on("register/verifyStoreInfo.htm", r -> {
            JsonObject u = account(r.s("loginAccount"));
            boolean ok = u != null && str(u, "storeName").equals(r.s("storeName"));
            return o("status", ok ? 0 : 1, "loginAccount", r.s("loginAccount"));
        });
        s.on("register/saveNewPwd.htm", r -> {
            JsonObject u = account(r.s("loginAccount"));
            if (u == null || r.s("newPassword").isEmpty()) return o("status", 1, "message", "账号不存在");
            u.addProperty("password", r.s("newPassword"));
            return o("status", 0, "message", "密码已重置");
        });
        s.on("register/forgetPassword.htm", r -> {
            JsonObject u = s.user(r);
            if (u == null || !str(u, "password").equals(r.s("password")) || r.s("newPassword").isEmpty()) return o("status", 1, "message", "原密码错误");
            u.addProperty("password", r.s("newPassword"));
            return o("status", 0, "message", "密码已修改");
        });
        s.on("register/storeNews.htm", this::storeInfo);
        s.on("register/updateStoreRegisterInfo.htm", r -> storeUpdate(r, "consigneeAddress", "consigneeName", "consigneePhone", "corporation",
                "corporationCard", "corporationPhone", "mainSituation", "storeArea", "storeBusinessUrl=businessLicence", "storeCardSideUrl=storeCardSide",
                "storeCarrFileUrl=storeCarrFile", "storeInsideUrl=storeInside", "storeLicenseUrl=storeLicense", "storePositiveUrl=storePhotoFront",
                "storeType", "turnover=turnOver"));
        s.on("register/appendStoreRegisterInfo.htm", r -> storeUpdate(r, "storeCardSideUrl=storeCardSide", "storeCarrFileUrl=storeCarrFile",
                "storeLicenseUrl=storeLicense"));
        // coupons and points
        s.on("vouchers/myCard_list.htm", this::myCoupons);
        s.on("vouchers/market/list.htm", r -> templates(r, "market"));
        s.on("vouchers/center/list.htm", r -> templates(r, "center"));
        s.on("vouchers/center/save.htm", this::draw);
        s.on("vouchers/market/buy.htm", this::buy);
        s.on("vouchers/goods_list.htm", this::couponGoods);
        s.on("vouchers/myCard/goods_list.htm", this::couponGoods);
        s.on("vouchers/overdueList.htm", r -> o("status", 0, "data", couponsOf(s.user(r), 3)));
        s.on("payment/vouchers_pay_detail.htm", r -> {
            JsonObject c = s.byId("coupons", r.i("vouchersId", -1));
            int n = r.i("buyNum", 1);
            if (c == null || n < 1 || n > Math.max(1, num(c, "buyLimit"))) return o("status", 1, "message", "购买数量不正确");
            return o("status", 0, "message", "", "totalPrice", money(dbl(c, "price") * n), "availableBalance", available(byUid(r)),
                    "buyNum", n, "vouchersId", r.s("vouchersId"), "checkUser", "true", "checkPayee", "true");
        });
        s.on("payment/vouchers_pay.htm", r -> {
            JsonObject c = s.byId("coupons", r.i("vouchersId", -1));
            return c == null ? new Wrapped(o("status", "error", "message", "优惠券不存在"))
                    : onlinePay(r, byUid(r), "vouchers", new ArrayList<>(), dbl(c, "price") * r.i("buyNum", 1));
        });
        s.on("userIntegral/list.htm", this::integral);
        // payment account (Allinpay-style); balances never change here
        s.on("allinpay/info.htm", r -> {
            JsonObject p = obj(s.user(r), "pay");
            return o("hasUser", bool(p, "hasUser"), "phoneChecked", bool(p, "phoneChecked"), "phone", str(p, "phone"), "registerTime", str(p, "registerTime"),
                    "identityChecked", bool(p, "identityChecked"), "name", str(p, "name"), "realNameTime", str(p, "realNameTime"), "signContract", bool(p, "signContract"));
        });
        s.on("allinpay/createMember.htm", r -> pay(r, p -> {
            p.addProperty("hasUser", true);
            p.addProperty("registerTime", s.time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            return "1";
        }));
        s.on("allinpay/sendMobileVerify.htm", r -> pay(r, p -> r.s("phone").matches("1\\d{10}") ? "200" : "600"));
        s.on("allinpay/bindMobile.htm", r -> pay(r, p -> {
            if (!r.s("verificationCode").equals(str(db, "smsCode"))) return "622";
            p.addProperty("phoneChecked", true);
            p.addProperty("phone", r.s("phone"));
            return "200";
        }));
        s.on("allinpay/certificationConfirm.htm", r -> pay(r, p -> {
            if (r.s("name").isEmpty() || r.s("legalIds").length() < 15) return "500&证件信息不正确";
            p.addProperty("identityChecked", true);
            p.addProperty("name", r.s("name"));
            p.addProperty("realNameTime", s.time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            // the app shows the text after "500&" of every answer, success included
            return "500&实名认证成功";
        }));
        s.on("allinpay/elProtocol.htm", r -> {
            obj(s.user(r), "pay").addProperty("signContract", true);
            return o("url", s.rootUrl() + "allinpay/contract.htm", "status", "OK");
        });
        s.on("allinpay/contract.htm", r -> page("contract", "Stand-in e-contract page."));
        s.on("allinpay/balanceInfo.htm", r -> {
            JsonObject u = s.user(r);
            return o("allAmount", dbl(u, "allAmount"), "freezenAmount", dbl(u, "freezenAmount"), "availableBalance", available(u),
                    "settlementBalance", dbl(u, "settlementBalance"), "status", "OK");
        });
        s.on("allinpay/balanceLog.htm", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.where("balanceLogs", l -> num(l, "userId") == r.uid))
                out.add(with(l, "changeTime", s.time(lng(l, "changeDate"), "yyyy-MM-dd HH:mm:ss")));
            out.sort(Comparator.comparing(l -> str((JsonObject) l, "changeTime")).reversed());
            return page(out, r.i("AppcurrentPage", 1), 10);
        });
        s.on("allinpay/bankCardList.htm", r -> cards(r, false));
        s.on("allinpay/applyBindBankCard.htm", this::applyCard);
        s.on("allinpay/bindBankCard.htm", this::bindCard);
        s.on("allinpay/unbindBankCard.htm", r -> {
            JsonObject c = s.byId("bankCards", r.i("banklocalID", -1));
            if (c == null || num(c, "userID") != r.uid || !str(c, "bankCardNo").equals(r.s("bankCardNo"))) return o("status", "1", "message", "银行卡不存在");
            s.remove("bankCards", c);
            return o("status", "0", "message", "已解绑");
        });
        s.on("payment/balanceIndex.htm", r -> {
            JsonObject u = byUid(r);
            return new Wrapped(o("allAmount", dbl(u, "allAmount"), "freezenAmount", dbl(u, "freezenAmount"), "availableBalance", available(u),
                    "bankCards", cards(r, true)));
        });
        s.on("payment/online_pay.htm", r -> {
            List<Integer> ids = r.ids("orderIds");
            double due = s.shop.due(r, ids);
            return due < 0 ? new Wrapped(o("status", "error", "message", "订单不存在或无需支付")) : onlinePay(r, byUid(r), "order", ids, due);
        });
        s.on("payment/withdrawCash.htm", r -> {
            JsonObject u = byUid(r);
            double amount = r.d("amount");
            if (!bool(obj(u, "pay"), "hasUser")) return new Wrapped(o("status", "error", "message", "未开通支付账户"));
            if (amount <= 0 || amount > available(u)) return new Wrapped(o("status", "error", "message", "可提现余额不足"));
            if (s.where("bankCards", c -> num(c, "userID") == num(u, "id") && str(c, "bankCardNo").equals(r.s("bankCardNo"))).isEmpty())
                return new Wrapped(o("status", "error", "message", "银行卡不存在"));
            String biz = str(s.shop.payRequest(r, "withdraw", new ArrayList<>(), amount), "bizOrderNo");
            return new Wrapped(o("status", "OK", "message", "验证码已发送", "bindedPhone", str(obj(u, "pay"), "phone"), "sign", "",
                    "returnValue", o("bizOrderNo", biz, "orderNo", biz, "extendInfo", "")));
        });
        s.on("payment/onlineRecharge.htm", r -> {
            if (r.d("amount") <= 0) return new Wrapped(o("status", "error", "message", "金额不正确"));
            s.shop.payRequest(r, "recharge", new ArrayList<>(), r.d("amount"));
            return new Wrapped(o("status", "OK", "message", "充值申请已提交"));
        });
        s.on("payment/surePay.htm", r -> {
            JsonObject req = payReq(r.s("bizOrderNo"));
            if (req == null || num(req, "userId") != r.i("userId", r.uid)) return new Wrapped(o("status", "error", "errorCode", "", "message", "支付单不存在"));
            if (!r.s("verificationCode").equals(str(db, "smsCode"))) return new Wrapped(o("status", "error", "errorCode", "", "message", "验证码错误"));
            if (str(req, "kind").equals("withdraw") && s.where("balanceLogs", l -> str(l, "bizOrderNo").equals(r.s("bizOrderNo"))).isEmpty())
                withdrawn(req);
            return new Wrapped(o("status", "OK", "errorCode", "", "message", "处理中", "signedValue", "", "sign", "", "returnValue",
                    o("bizOrderNo", r.s("bizOrderNo"), "bizUserId", "U" + num(req, "userId"), "payStatus", "pending", "payFailMessage", "")));
        });
        s.on("payment/findPayStatus.htm", r -> {
            JsonObject req = payReq(r.s("bizOrderNo"));
            boolean paid = req != null && str(req, "kind").equals("order") && s.shop.paid(r, ints(req, "orderIds"));
            return new Wrapped(o("payStatus", req == null ? "支付单不存在" : paid ? "支付成功" : "待支付", "giveVouchersStatus", false));
        });
        // branch stores and dispatch (chain stores)
        s.on("branch/store/list.htm", r -> {
            List<JsonObject> list = s.where("branches", b -> num(b, "mainUserId") == r.uid);
            return h(0, "", page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10)), list.size());
        });
        s.on("branch/store/details.htm", r -> {
            JsonObject b = branch(r, r.i("id", -1));
            return b == null ? h(1, "门店不存在", null, 0) : h(0, "", b, 1);
        });
        s.on("branch/store/save.htm", r -> saveBranch(r, null));
        s.on("branch/store/update.htm", r -> {
            JsonObject b = branch(r, r.i("id", -1));
            return b == null ? h(1, "门店不存在", null, 0) : saveBranch(r, b);
        });
        s.on("branch/userorderList.htm", this::branchOrders);
        s.on("buyerSendOrder/findGoodsByBarCode.htm", r -> {
            JsonObject sku = s.shop.bySkuBar(r.s("barCode")), g = s.shop.goodsOf(sku);
            return sku == null ? h(1, "未找到该商品", null, 0) : h(0, "", o("barCode", str(sku, "barCode"), "goodsCode", str(g, "goodsCode"),
                    "goodsName", str(g, "goodsName"), "goodsPrice", String.valueOf(s.shop.unitPrice(sku)), "quantity", "1", "goodsId", num(g, "id"),
                    "picName", str(sku, "barCode") + "_1.jpg"), 1);
        });
        s.on("buyerSendOrder/save.htm", this::dispatch);
        s.on("buyerSendOrder/list.htm", r -> {
            List<JsonObject> list = s.where("dispatches", d -> num(d, "buyerId") == r.uid && str(d, "branchId").equals(r.s("branchId")));
            list.sort(Comparator.comparingLong(d -> -lng(d, "createdDate")));
            return h(0, "", page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10)), list.size());
        });
        // returns and messages
        s.on("returnOrder/originAddReturnGoods.htm", r -> {
            JsonObject x = s.shop.orderOf(r, r.i("orderId", -1));
            if (x == null) return new JsonObject();
            JsonObject copy = x.deepCopy();
            for (JsonElement d : copy.getAsJsonArray("orderDetails")) {
                d.getAsJsonObject().addProperty("goodsCount", num(d.getAsJsonObject(), "count"));
                d.getAsJsonObject().addProperty("userCount", num(d.getAsJsonObject(), "count"));
            }
            return o("order", copy);
        });
        s.on("returnOrder/returnOrderSave.htm", this::saveReturn);
        s.on("returnOrder/returnOrderList.htm", r -> {
            String st = r.s("orderStatus");
            List<JsonObject> list = s.where("returns", x -> num(x, "userId") == r.uid && (st.isEmpty() || st.equals("all") || str(x, "orderStatus").equals(st)));
            list.sort(Comparator.comparingLong(x -> -lng(x, "createdDate")));
            return o("returnOrders", page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
        });
        s.on("returnOrder/returnOrderDetail.htm", r -> {
            JsonObject x = s.byId("returns", r.i("returnOrderId", -1));
            return x == null || num(x, "userId") != r.uid ? new JsonObject() : o("returnOrder", x);
        });
        s.on("returnOrder/auditCompensation.htm", r -> {
            JsonObject x = s.byId("returns", r.i("id", -1));
            if (x == null || num(x, "userId") != r.uid || num(x, "orderStatus") != 0) return new Wrapped(o("status", "退货单无法取消"));
            x.addProperty("orderStatus", r.i("orderStatus", 50));
            return new Wrapped(o("status", "success"));
        });
        s.on("message/messageList.htm", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.all("messages")) list.add(message(m, r.uid));
            list.sort(Comparator.comparingLong(m -> -lng(m, "createdDate")));
            return o("total", pages(list.size(), 10), "rows", page(list, r.i("currentPage", 1), 10));
        });
        s.on("message/messageDetail.htm", r -> {
            JsonObject m = s.byId("messages", r.i("id", -1));
            if (m == null) return o("title", "", "content", "", "createdDate", 0);
            if (!ints(m, "readBy").contains(r.uid)) { if (!m.has("readBy")) m.add("readBy", new com.google.gson.JsonArray()); m.getAsJsonArray("readBy").add(r.uid); }
            return message(m, r.uid);
        });
    }

    // ---- sign-in and registration ----------------------------------------------------------

    JsonObject account(String name) {
        for (JsonObject u : s.all("users")) if (!name.isEmpty() && str(u, "userName").equals(name)) return u;
        return null;
    }

    JsonObject byUid(Req r) { return s.byId("users", r.i("userId", r.uid)); }

    /** status "1" = signed in (message = user id), "2" = awaiting audit, "3" = refused (message = user id), "0" = refused sign-in. */
    Object login(Req r) {
        JsonObject u = account(r.s("userName"));
        if (u == null || !str(u, "password").equals(r.p.get("password"))) return o("status", "0", "message", "账号或密码错误");
        int st = num(u, "status");
        return o("status", String.valueOf(st), "message", st == 2 ? "账号审核中" : str(u, "id"), "applyStatus", "", "newStatus", "");
    }

    /** New stores are approved at once (the stand-in has no audit desk). */
    Object register(Req r) {
        if (!r.s("phonemessage").equals(str(db, "smsCode"))) return o("status", 1, "message", "验证码错误");
        if (!r.s("userName").matches("1\\d{10}") || r.s("password").isEmpty()) return o("status", 1, "message", "手机号或密码不正确");
        if (account(r.s("userName")) != null) return o("status", 1, "message", "该手机号已注册");
        s.add("users", o("id", s.nextId(), "userName", r.s("userName"), "password", r.s("password"), "status", 1, "mobile", r.s("trueMobile"),
                "storeRole", r.i("storeRole", 0), "integral", 0, "allAmount", 0.0, "freezenAmount", 0.0, "settlementBalance", 0.0,
                "pay", o("hasUser", false), "turnOver", 0, "storeType", "1"));
        fill(account(r.s("userName")), r);
        return o("status", 0, "message", "注册成功");
    }

    void fill(JsonObject u, Req r) {
        for (String k : new String[]{"trueName", "storeName", "address", "consigneeName", "consigneePhone", "consigneeAddress"})
            if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
        if (r.p.containsKey("str")) u.addProperty("areaName", r.s("str"));
        if (r.p.containsKey("storePositiveUrl")) u.addProperty("storePhotoFront", r.s("storePositiveUrl"));
        if (r.p.containsKey("storeBusinessUrl")) u.addProperty("businessLicence", r.s("storeBusinessUrl"));
    }

    Object refused(Req r) {
        JsonObject u = s.user(r);
        return o("userName", str(u, "userName"), "storeName", str(u, "storeName"), "trueName", str(u, "trueName"), "address", str(u, "address"),
                "newArea", str(u, "areaName").replace(' ', '&'), "storePhotoFront", s.img("register", str(u, "storePhotoFront")),
                "businessLicence", s.img("register", str(u, "businessLicence")));
    }

    /** A refused store sends its registration again; like new ones it is approved at once. */
    Object registerAgain(Req r) {
        JsonObject u = s.user(r);
        if (u == null || num(u, "status") != 3) return o("status", 1, "message", "无需重新提交");
        fill(u, r);
        u.addProperty("status", 1);
        return o("status", 0, "message", "提交成功");
    }

    Object storeInfo(Req r) {
        JsonObject u = s.user(r);
        JsonObject out = o("status", "0", "isShowAlert", false, "turnOver", num(u, "turnOver"), "provinceID", num(u, "provinceID"));
        for (String k : new String[]{"address", "areaName", "businessLicence", "consigneeAddress", "consigneeName", "consigneePhone", "corporation",
                "corporationCard", "corporationPhone", "mobile", "storeArea", "storeName", "storePhotoFront", "storeType", "trueName",
                "storeCardSide", "storeCarrFile", "storeInside", "storeLicense", "mainSituation"}) out.addProperty(k, str(u, k));
        return out;
    }

    /**
     * Copies the named parameters (param=field when the names differ) onto the caller's profile. A field the app
     * left unset arrives empty (or as the text "null") and changes nothing.
     */
    Object storeUpdate(Req r, String... names) {
        JsonObject u = s.user(r);
        if (u == null) return o("status", "1", "message", "请先登录");
        for (String n : names) {
            String[] pf = n.split("=");
            if (!r.s(pf[0]).isEmpty()) u.addProperty(pf[pf.length - 1], r.s(pf[0]));
        }
        u.addProperty("turnOver", num(u, "turnOver"));
        return o("status", "0", "message", "提交成功");
    }

    // ---- coupons and points ----------------------------------------------------------------

    /** A CouponDto: a template, or (inst given) a coupon a user holds, with status 1 usable, 2 used, 3 expired. */
    JsonObject coupon(JsonObject t, JsonObject inst, JsonObject u) {
        int status = inst == null ? 1 : num(inst, "status") == 2 ? 2 : lng(t, "endDate") < s.now ? 3 : 1;
        boolean got = u != null && !s.where("userCoupons", c -> num(c, "userId") == num(u, "id") && num(c, "couponId") == num(t, "id")).isEmpty();
        return o("id", num(inst != null ? inst : t, "id"), "vouchersId", num(t, "id"), "name", str(t, "name"), "type", num(t, "type"),
                "amount", dbl(t, "amount"), "discount", dbl(t, "discount"), "meetAmount", dbl(t, "meetAmount"), "giveGoodsImage", str(t, "giveGoodsImage"),
                "beginDate", lng(t, "beginDate"), "endDate", lng(t, "endDate"), "senderName", str(t, "senderName"), "status", status,
                "applyType", num(t, "applyType"), "useGoodsIds", str(t, "useGoodsIds"), "priceType", num(t, "priceType"), "price", dbl(t, "price"),
                "integral", num(t, "integral"), "buyLimit", num(t, "buyLimit"), "receive", got, "count", 0);
    }

    /** The user's coupons with the given status (0 = any). */
    List<JsonObject> couponsOf(JsonObject u, int status) {
        List<JsonObject> out = new ArrayList<>();
        if (u != null) for (JsonObject c : s.where("userCoupons", c -> num(c, "userId") == num(u, "id"))) {
            JsonObject dto = coupon(s.byId("coupons", num(c, "couponId")), c, u);
            if (status == 0 || num(dto, "status") == status) out.add(dto);
        }
        return out;
    }

    Object myCoupons(Req r) {
        JsonObject u = s.user(r);
        int st = r.i("status", 1);
        List<JsonObject> list = couponsOf(u, st);
        JsonObject res = h(0, "", page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10)), list.size());
        res.addProperty("unused", couponsOf(u, 1).size());
        res.addProperty("used", couponsOf(u, 2).size());
        res.addProperty("overdue", couponsOf(u, 3).size());
        return res;
    }

    Object templates(Req r, String flag) {
        int type = r.i("type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.where("coupons", t -> bool(t, flag) && (type == 0 || num(t, "type") == type) && lng(t, "endDate") > s.now))
            list.add(coupon(t, null, s.user(r)));
        JsonObject res = h(0, "", page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10)), list.size());
        for (String k : new String[]{"unused", "used", "overdue"}) res.addProperty(k, 0);
        return res;
    }

    JsonObject give(JsonObject u, JsonObject t) {
        return s.add("userCoupons", o("id", s.nextId(), "couponId", num(t, "id"), "userId", num(u, "id"), "status", 1));
    }

    Object draw(Req r) {
        JsonObject u = s.user(r), t = s.byId("coupons", r.i("id", -1));
        if (u == null || t == null || !bool(t, "center")) return h(1, "优惠券不存在", null, 0);
        if (bool(coupon(t, null, u), "receive")) return h(1, "已领取过该优惠券", null, 0);
        give(u, t);
        return h(0, "领取成功", null, 0);
    }

    /** Buys coupon packs with points (priceType 1 and 3); cash purchases go through vouchers_pay (unpaid). */
    Object buy(Req r) {
        JsonObject u = s.user(r), t = s.byId("coupons", r.i("id", -1));
        int n = r.i("buyNum", 1);
        if (u == null || t == null || !bool(t, "market")) return h(1, "优惠券不存在", null, 0);
        if (num(t, "priceType") == 2) return h(1, "该券需现金购买", null, 0);
        if (n < 1 || n > num(t, "buyLimit")) return h(1, "超出购买数量限制", null, 0);
        int cost = num(t, "integral") * n;
        if (cost > num(u, "integral")) return h(1, "积分不足", null, 0);
        u.addProperty("integral", num(u, "integral") - cost);
        s.add("integralLogs", o("userId", num(u, "id"), "name", "兑换" + str(t, "name"), "integral", cost, "type", 2, "dateDate", System.currentTimeMillis()));
        for (int i = 0; i < n; i++) give(u, t);
        return h(0, "购买成功", null, 0);
    }

    Object couponGoods(Req r) {
        JsonObject inst = r.path.contains("myCard") ? s.byId("userCoupons", r.i("id", -1)) : null;
        JsonObject t = s.byId("coupons", inst != null ? num(inst, "couponId") : r.i("id", -1));
        List<Integer> ids = new ArrayList<>();
        for (String x : str(t, "useGoodsIds").split(",")) if (!x.isBlank()) ids.add(Integer.parseInt(x.trim()));
        List<JsonObject> goods = s.where("goods", g -> t != null && (num(t, "applyType") == 1 || ids.contains(num(g, "id"))));
        List<JsonObject> rows = s.shop.rows(page(goods, r.i("AppcurrentPage", 1), r.i("pageSize", 10)));
        return h(0, "", rows, goods.size());
    }

    /** Whether the coupon's scope holds the goods: all goods, or (applyType 2) those in useGoodsIds. */
    static boolean covers(JsonObject coupon, String goodsId) {
        return num(coupon, "applyType") != 2 || List.of(str(coupon, "useGoodsIds").split(",")).contains(goodsId);
    }

    /** Applies a coupon the user holds to a new order (orderSave couponID). */
    void useCoupon(JsonObject u, int instId, JsonObject ord) {
        JsonObject inst = s.byId("userCoupons", instId);
        if (inst == null || num(inst, "userId") != num(u, "id")) return;
        JsonObject t = s.byId("coupons", num(inst, "couponId")), dto = coupon(t, inst, u);
        double goods = 0;
        for (JsonObject d : objs(ord, "orderDetails"))
            if (covers(t, str(d, "goodsId"))) goods += dbl(d, "price") * num(d, "count");
        goods = money(goods);
        if (num(dto, "status") != 1 || goods < dbl(t, "meetAmount")) return;
        double cut = num(t, "type") == 1 ? Math.min(goods, dbl(t, "amount")) : num(t, "type") == 2 ? money(goods * (1 - dbl(t, "discount") / 10)) : 0;
        inst.addProperty("status", 2);
        ord.addProperty("vouchersType", num(t, "type"));
        ord.addProperty("vouchersAmount", cut);
        ord.add("vouchersUser", with(dto, "status", 2));
        ord.addProperty("totalPrice", money(dbl(ord, "totalPrice") - cut));
        s.shop.amounts(ord);
    }

    Object integral(Req r) {
        JsonObject u = s.user(r);
        int type = r.i("type", 1), size = r.i("pageSize", 10);
        String day = r.s("time");
        List<JsonObject> list = new ArrayList<>();
        int total = 0, today = 0;
        String now = s.time(System.currentTimeMillis(), "yyyy-MM-dd");
        for (JsonObject l : s.where("integralLogs", l -> num(l, "userId") == r.uid)) {
            String date = s.time(lng(l, "dateDate"), "yyyy-MM-dd");
            if (num(l, "type") == 1) { total += num(l, "integral"); if (date.equals(now)) today += num(l, "integral"); }
            if (num(l, "type") == type && (day.isEmpty() || date.equals(day)))
                list.add(o("name", str(l, "name"), "integral", num(l, "integral"), "type", num(l, "type"), "dateStr", date, "date", lng(l, "dateDate")));
        }
        list.sort(Comparator.comparingLong(l -> -lng(l, "date")));
        List<JsonObject> pg = page(list, r.i("AppcurrentPage", 1), size);
        return o("status", u == null ? 1 : 0, "message", u == null ? "请先登录" : "", "userIntegral", num(u, "integral"), "totalIntegral", total,
                "totayIntegral", today, "count", pg.size(), "totalPage", pages(list.size(), size), "data", pg);
    }

    // ---- payment account -------------------------------------------------------------------

    double available(JsonObject u) { return money(dbl(u, "allAmount") - dbl(u, "freezenAmount")); }

    Object pay(Req r, java.util.function.Function<JsonObject, String> f) {
        JsonObject u = s.user(r);
        if (u == null) return o("status", "300", "message", "请先登录", "errorMsg", "请先登录");
        if (!u.has("pay")) u.add("pay", new JsonObject());
        String st = f.apply(u.getAsJsonObject("pay"));
        return o("status", st, "message", st, "errorMsg", "");
    }

    List<JsonObject> cards(Req r, boolean timeAsText) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("bankCards", c -> num(c, "userID") == r.i("userId", r.uid)))
            out.add(o("id", num(c, "id"), "userID", num(c, "userID"), "bankName", str(c, "bankName"), "cardType", num(c, "cardType"),
                    "bankCardNo", str(c, "bankCardNo"), "phone", str(c, "phone"), "bindMethod", num(c, "bindMethod"), "bindStatus", num(c, "bindStatus"),
                    "bindTime", timeAsText ? (Object) s.time(lng(c, "bindDate"), "yyyy-MM-dd") : (Object) lng(c, "bindDate")));
        return out;
    }

    Object applyCard(Req r) {
        JsonObject u = s.user(r);
        String no = r.s("bankCardNo");
        if (u == null || !bool(obj(u, "pay"), "identityChecked")) return o("status", "1", "errorMsg", "请先完成实名认证", "message", "请先完成实名认证");
        if (!no.matches("\\d{12,19}") || !r.s("phone").matches("1\\d{10}")) return o("status", "1", "errorMsg", "银行卡号或手机号不正确");
        String bank = no.startsWith("62") ? "银联卡" : "储蓄卡";
        String tr = "TR" + s.nextId(), date = s.time(System.currentTimeMillis(), "yyyyMMdd");
        s.add("cardApplies", o("userId", num(u, "id"), "bankCardNo", no, "phone", r.s("phone"), "tranceNum", tr, "bankName", bank));
        return o("status", "0", "bankName", bank, "tranceNum", tr, "transDate", date, "cardType", 1, "errorMsg", "");
    }

    Object bindCard(Req r) {
        List<JsonObject> ap = s.where("cardApplies", a -> num(a, "userId") == r.uid && str(a, "tranceNum").equals(r.s("tranceNum")));
        if (ap.isEmpty()) return o("status", "1", "message", "请先获取验证码");
        if (!r.s("verificationCode").equals(str(db, "smsCode"))) return o("status", "1", "message", "验证码错误");
        JsonObject a = ap.get(0);
        s.remove("cardApplies", a);
        s.add("bankCards", o("id", s.nextId(), "userID", r.uid, "bankName", str(a, "bankName"), "cardType", r.i("cardType", 1),
                "bankCardNo", str(a, "bankCardNo"), "phone", str(a, "phone"), "bindDate", System.currentTimeMillis(), "bindMethod", 1, "bindStatus", 1));
        return o("status", "0", "message", "绑定成功");
    }

    /** payment/online_pay.htm and vouchers_pay.htm: an unpaid pay request (alipay link or an SMS-confirmed balance payment). */
    Object onlinePay(Req r, JsonObject u, String kind, List<Integer> ids, double amount) {
        if (u == null || !bool(obj(u, "pay"), "hasUser")) return new Wrapped(o("status", "error", "errorCode", "30001", "message", "未开通支付账户"));
        boolean balance = r.s("payMethod").equals("balance");
        if (balance && amount > available(u)) return new Wrapped(o("status", "error", "errorCode", "", "message", "余额不足"));
        String biz = str(s.shop.payRequest(r, kind, ids, amount), "bizOrderNo");
        return new Wrapped(o("status", "OK", "message", balance ? "验证码已发送" : "", "errorCode", "", "bizUserId", "U" + num(u, "id"),
                "bindedPhone", str(obj(u, "pay"), "phone"), "href", balance ? "" : s.shop.href(biz), "signedValue", "", "sign", "",
                "returnValue", o("bizOrderNo", biz, "orderNo", biz, "payInfo", "", "extendInfo", "")));
    }

    /** A confirmed withdrawal goes into the balance log; it is billing, so no money moves (the balances stay). */
    void withdrawn(JsonObject req) {
        JsonObject u = s.byId("users", num(req, "userId"));
        String all = String.format(java.util.Locale.ROOT, "%.2f", dbl(u, "allAmount"));
        s.add("balanceLogs", o("userId", num(u, "id"), "oriAmount", all, "chgAmount", String.format(java.util.Locale.ROOT, "%.2f", -dbl(req, "amount")), "curAmount", all,
                "changeDate", System.currentTimeMillis(), "tradeNo", "W" + s.nextId(), "accountSetName", "提现申请",
                "curFreezenAmount", String.format(java.util.Locale.ROOT, "%.2f", dbl(u, "freezenAmount")), "bizOrderNo", str(req, "bizOrderNo")));
    }

    JsonObject payReq(String biz) {
        for (JsonObject p : s.all("payRequests")) if (str(p, "bizOrderNo").equals(biz)) return p;
        return null;
    }

    // ---- branches, dispatch ----------------------------------------------------------------

    JsonObject branch(Req r, int id) {
        JsonObject b = s.byId("branches", id);
        return b != null && num(b, "mainUserId") == r.uid ? b : null;
    }

    Object saveBranch(Req r, JsonObject b) {
        if (s.user(r) == null) return h(1, "请先登录", null, 0);
        if (r.s("storeName").isEmpty() || r.s("trueName").isEmpty() || !r.s("mobile").matches("1\\d{10}")) return h(1, "请填写门店名称、负责人和手机号", null, 0);
        if (b == null) b = s.add("branches", o("id", s.nextId(), "mainUserId", r.uid, "createdDate", System.currentTimeMillis(), "deleteStatus", false));
        for (String k : new String[]{"trueName", "mobile", "storeNo", "storeName", "address", "consigneeName", "consigneePhone", "consigneeAddress", "businessLicenceName"})
            if (r.p.containsKey(k)) b.addProperty(k, r.s(k));
        b.addProperty("businessLicence", s.img("register", str(b, "businessLicenceName")));
        b.addProperty("modifiedDate", System.currentTimeMillis());
        return h(0, "保存成功", null, 0);
    }

    Object branchOrders(Req r) {
        JsonObject b = branch(r, r.i("branchId", -1));
        String no = r.s("orderNo"), name = r.s("storeName"), from = r.s("startDate"), to = r.s("endDate");
        List<JsonObject> list = s.where("orders", x -> b != null && num(x, "branchId") == num(b, "id")
                && (no.isEmpty() || str(x, "orderNo").contains(no)) && (name.isEmpty() || str(x, "storeName").contains(name))
                && (from.isEmpty() || s.time(lng(x, "createdDate"), "yyyy-MM-dd").compareTo(from) >= 0)
                && (to.isEmpty() || s.time(lng(x, "createdDate"), "yyyy-MM-dd").compareTo(to) <= 0));
        list.sort(Comparator.comparingLong(x -> -lng(x, "createdDate")));
        return page(list, r.i("AppcurrentPage", 1), r.i("pageSize", 10));
    }

    Object dispatch(Req r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json, b = branch(r, num(body, "branchId"));
        List<JsonObject> items = objs(body, "buyerSendOrderGoodsList");
        if (b == null) return h(1, "门店不存在", null, 0);
        if (items.isEmpty()) return h(1, "请添加商品", null, 0);
        int id = s.nextId();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject it : items) {
            JsonObject sku = s.shop.bySkuBar(str(it, "barCode")), g = s.shop.goodsOf(sku);
            int n = (int) dbl(it, it.has("quantity") ? "quantity" : "goodsNum");
            if (sku == null || n <= 0) return h(1, "商品或数量不正确：" + str(it, "barCode"), null, 0);
            goods.add(o("id", s.nextId(), "buyerSendOrderId", id, "goodsId", num(g, "id"), "goodsName", str(g, "goodsName"), "goodsCode", str(g, "goodsCode"),
                    "barCode", str(sku, "barCode"), "goodsNum", n, "price", it.has("goodsPrice") ? dbl(it, "goodsPrice") : s.shop.unitPrice(sku),
                    "picName", str(sku, "barCode") + "_1.jpg"));
        }
        s.add("dispatches", o("id", id, "orderNo", "PS" + s.time(System.currentTimeMillis(), "yyyyMMdd") + id, "branchId", num(b, "id"),
                "buyerId", r.uid, "createdDate", System.currentTimeMillis(), "buyerSendOrderGoodsList", goods));
        return h(0, "提交成功", null, 0);
    }

    // ---- returns, messages -----------------------------------------------------------------

    /** obj = the CreateRetutnPost JSON; a new return starts at status 0 (cancellable). */
    Object saveReturn(Req r) {
        JsonObject post;
        try { post = JsonParser.parseString(r.s("obj")).getAsJsonObject(); } catch (Exception e) { return o("status", "0", "message", "参数错误"); }
        JsonObject x = s.shop.orderOf(r, num(post, "orderId"));
        List<JsonObject> skus = objs(post, "jsonReturnSkus");
        if (x == null || skus.isEmpty()) return o("status", "0", "message", "订单不存在");
        List<JsonObject> lines = new ArrayList<>();
        double total = 0;
        int count = 0;
        for (JsonObject k : skus) {
            JsonObject d = null;
            for (JsonObject od : objs(x, "orderDetails")) if (str(od, "skuId").equals(str(k, "skuId")) || str(od, "barCode").equals(str(k, "barCode"))) d = od;
            int n = (int) dbl(k, "count");
            if (n == 0) continue; // the app sends every line of the order, those not returned with count 0
            if (d == null || n <= 0 || n > num(d, "count")) return o("status", "0", "message", "退货数量不正确");
            total += dbl(d, "price") * n;
            count += n;
            lines.add(with(d, "id", s.nextId(), "count", n));
        }
        if (lines.isEmpty()) return o("status", "0", "message", "退货数量不正确");
        JsonObject u = s.user(r);
        int id = s.nextId();
        s.add("returns", o("id", id, "orderNo", "R" + s.time(System.currentTimeMillis(), "yyyyMMdd") + id, "orderStatus", 0, "userId", r.uid,
                "createdDate", System.currentTimeMillis(), "totalPrice", money(total), "totalCount", count, "consignee", str(x, "consignee"),
                "consigneePhone", str(x, "consigneePhone"), "address", str(x, "receiveAddress"), "storeName", str(x, "storeName"),
                "storeNo", str(x, "storeNo"), "buyerName", str(u, "storeName"), "originOrderId", num(x, "id"), "originOrderNo", str(x, "orderNo"),
                "originOrderPayment", str(post, "originOrderPayment"), "logisticsName", str(post, "logisticsName"), "logisticsNo", str(post, "logisticsNo"),
                "returnName", str(s.byId("stores", num(x, "storeId")), "storeName"), "returnPhone", str(db, "servicePhone"),
                "createdUserRole", "buyer", "returnOrderDetail", lines));
        x.addProperty("returnGoods", 1);
        return o("status", "1", "message", "退货申请已提交");
    }

    JsonObject message(JsonObject m, int uid) {
        return o("id", num(m, "id"), "messageId", num(m, "id"), "title", str(m, "title"), "content", str(m, "content"), "type", num(m, "type"),
                "createdDate", lng(m, "createdDate"), "readstatus", ints(m, "readBy").contains(uid) ? 1 : 0, "status", 1, "toUser_id", uid,
                "userId", uid, "trueName", "平台", "toRole", "store", "deleteStatus", false);
    }
}
