// Backend replacement: cart (GST, wallet, books), offer codes, billing (unpaid unless a test pays), orders, wallet.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.altanix.RanKplus.server.CatalogRoutes.itemPrice;
import static com.altanix.RanKplus.server.CatalogRoutes.later;
import static com.altanix.RanKplus.server.CatalogRoutes.message;
import static com.altanix.RanKplus.server.CatalogRoutes.money;
import static com.altanix.RanKplus.server.CatalogRoutes.now;
import static com.altanix.RanKplus.server.CatalogRoutes.number;
import static com.altanix.RanKplus.server.CatalogRoutes.purchased;
import static com.altanix.RanKplus.server.CatalogRoutes.str;
import static com.altanix.RanKplus.server.CatalogRoutes.time;
import static com.altanix.RanKplus.server.CatalogRoutes.uid;
import static com.altanix.RanKplus.server.CatalogRoutes.where;

class CommerceRoutes {
    private static final double CENTS = 0.05;

    static void register(BackendServer s) {
        s.route("GET", "myCart/{type}/{item_id}", true, r -> {
            JsonObject item = item(s, r.p("type"), r.p("item_id"));
            if (item == null) return s.fail("Item not found");
            if (purchased(s, r.user, r.p("type"), r.p("item_id"))) return s.fail("You have already bought this item");
            JsonArray books = new JsonArray();
            for (JsonElement e : s.list("books")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("suggested").getAsBoolean() || purchased(s, r.user, "book", str(b, "id"))) continue;
                if (r.p("type").equals("book") && str(b, "id").equals(r.p("item_id"))) continue;
                books.add(CatalogRoutes.bookModel(s, r.user, b));
            }
            JsonObject data = new JsonObject();
            data.addProperty("gst", number(gst(s)));
            data.addProperty("walletBalance", money(r.user.get("wallet_balance").getAsDouble()));
            data.add("suggestedBooks", books);
            return s.ok(r, data);
        });

        s.route("POST", "verifyOffer", true, r -> {
            if (item(s, r.p("item_type"), r.p("item_id")) == null) return s.fail("Item not found");
            JsonObject offer = offer(s, r.p("promo_code"));
            String refusal = offer == null ? "Invalid offer code" : refusal(offer, r.p("item_type"), r.p("item_id"));
            JsonObject data = new JsonObject();
            data.addProperty("valid", refusal == null);
            if (refusal != null) return message(s.ok(r, data), refusal);
            data.add("offer_details", offerModel(offer));
            return message(s.ok(r, data), "Offer applied");
        });

        s.route("POST", "offers", true, r -> {
            boolean forItem = r.p("type") != null && r.p("id") != null;
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("offers")) {
                JsonObject o = e.getAsJsonObject();
                String refusal = refusal(o, forItem ? r.p("type") : null, forItem ? r.p("id") : null);
                if (refusal == null) all.add(offerModel(o));
            }
            JsonObject data = new JsonObject();
            data.add("offers", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("POST", "createOrder", true, r -> {
            JsonObject body = new JsonObject();
            double amount = amount(r.p("amount"));
            if (amount <= 0) {
                JsonObject error = new JsonObject();
                error.addProperty("description", "Invalid amount");
                body.add("errorModel", error);
                return body;
            }
            JsonObject payment = payment(s, r, "order_", Math.round(amount));
            body.addProperty("id", str(payment, "merchantTransactionId"));
            body.addProperty("amount", String.valueOf(Math.round(amount * 100)));
            body.addProperty("currency", "INR");
            body.addProperty("razorPayKey", "rzp_test_rankplus");
            return body;
        });

        s.route("POST", "createOrder_Phonepe", true, r -> {
            double amount = amount(r.p("amount"));
            if (amount <= 0 || amount != Math.rint(amount)) return s.fail("Invalid amount");
            JsonObject payment = payment(s, r, "MT", (long) amount);
            String id = str(payment, "merchantTransactionId");
            JsonObject redirect = new JsonObject();
            redirect.addProperty("url", "{host}/files/payment.html?merchantTransactionId=" + id + "&amount=" + (long) amount);
            redirect.addProperty("method", "GET");
            JsonObject instrument = new JsonObject();
            instrument.addProperty("type", "PAY_PAGE");
            instrument.add("redirectInfo", redirect);
            JsonObject data = new JsonObject();
            data.addProperty("merchantId", "RANKPLUS");
            data.addProperty("merchantTransactionId", id);
            data.add("instrumentResponse", instrument);
            JsonObject body = message(s.ok(r, data), "Payment initiated");
            body.addProperty("success", true);
            body.addProperty("code", "PAYMENT_INITIATED");
            return body;
        });

        s.route("GET", "payment/return", false, r -> s.fail("Payment window closed"));

        s.route("POST", "payment/status/phonepay", true, r -> {
            JsonObject payment = s.find("payments", "merchantTransactionId", r.p("transactionId"));
            if (payment != null && !str(payment, "user_id").equals(uid(r))) payment = null;
            boolean paid = payment != null && payment.get("paid").getAsBoolean();
            JsonObject data = new JsonObject();
            data.addProperty("merchantId", "RANKPLUS");
            data.addProperty("merchantTransactionId", str(payment, "merchantTransactionId"));
            data.addProperty("transactionId", str(payment, "merchantTransactionId"));
            data.addProperty("amount", payment == null ? 0 : payment.get("amount").getAsLong() * 100);
            data.addProperty("state", paid ? "COMPLETED" : "FAILED");
            JsonObject body = message(s.ok(r, data), payment == null ? "Payment not found"
                    : paid ? "Your payment is successful." : "Payment was not completed.");
            body.addProperty("success", paid);
            body.addProperty("code", paid ? "PAYMENT_SUCCESS" : "PAYMENT_ERROR");
            return body;
        });

        s.route("POST", "placeOrder", true, r -> placeOrder(s, r));

        s.route("GET", "walletHistory/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            JsonArray rows = s.list("wallet_history");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (!str(row, "user_id").equals(uid(r))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("title", str(row, "title"));
                o.addProperty("description", str(row, "description"));
                o.addProperty("action", str(row, "action"));
                o.addProperty("amount", money(row.get("amount").getAsDouble()));
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("wallet_balance", money(r.user.get("wallet_balance").getAsDouble()));
            data.add("wallet_list", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("GET", "myOrders/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            JsonArray orders = s.list("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (!str(order, "user_id").equals(uid(r))) continue;
                all.add(orderRow(s, order, str(order, "item_type"), str(order, "item_id")));
                for (JsonElement book : order.getAsJsonArray("books")) all.add(orderRow(s, order, "book", book.getAsString()));
            }
            JsonObject data = new JsonObject();
            data.add("orders", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });
    }

    private static JsonObject placeOrder(BackendServer s, BackendServer.Request r) {
        String type = r.p("item_type"), id = r.p("item_id");
        JsonObject item = item(s, type, id);
        if (item == null) return s.fail("Item not found");
        if (purchased(s, r.user, type, id)) return s.fail("You have already bought this item");
        double gross = itemPrice(item);
        List<JsonObject> books = new ArrayList<>();
        String bookIds = r.p("suggested_book") == null ? "" : r.p("suggested_book").trim();
        for (String bookId : bookIds.isEmpty() ? new String[0] : bookIds.split(",")) {
            JsonObject b = s.find("books", "id", bookId.trim());
            if (b == null || !b.get("suggested").getAsBoolean() || purchased(s, r.user, "book", str(b, "id"))
                    || (type.equals("book") && str(b, "id").equals(id))) {
                return s.fail("A suggested book is not available");
            }
            books.add(b);
            gross += Double.parseDouble(str(b, "price"));
        }
        double total = amount(r.p("grand_total")), wallet = amount(r.p("used_wallet")), payable = amount(r.p("transaction_amount"));
        if (Double.isNaN(total) || Double.isNaN(payable) || Math.abs(total - gross) > CENTS) {
            return s.fail("The order total does not match the price");
        }
        if (Double.isNaN(wallet)) wallet = 0;
        double balance = r.user.get("wallet_balance").getAsDouble();
        if (wallet < 0 || wallet > balance + 0.005) return s.fail("Not enough wallet balance");
        if (payable < -0.005) return s.fail("The amount payable cannot be below zero");
        double discount = total - wallet - payable;
        String code = r.p("offer_code") == null ? "" : r.p("offer_code").trim();
        if (discount > CENTS) {
            JsonObject offer = offer(s, code);
            String refusal = offer == null ? "Invalid offer code" : refusal(offer, type, id);
            if (refusal != null) return s.fail(refusal);
            if (Math.abs(discount - discount(offer, gross)) > CENTS && Math.abs(discount - discount(offer, gross - wallet)) > CENTS) {
                return s.fail("The offer discount does not match the offer");
            }
        } else if (discount < -CENTS) {
            return s.fail("The order total does not match the price");
        } else {
            code = "";
        }
        String referral = r.p("referral_code") == null ? "" : r.p("referral_code").trim();
        JsonObject referrer = referral.isEmpty() ? null : s.find("users", "referral_code", referral);
        if (!referral.isEmpty() && (referrer == null || referrer == r.user)) return s.fail("Invalid referral code");
        String transaction = r.p("transaction_id") == null ? "" : r.p("transaction_id");
        if (payable > 0.005) {
            JsonObject payment = s.find("payments", "merchantTransactionId", transaction);
            if (!"PAID".equals(r.p("order_status")) || payment == null || !str(payment, "user_id").equals(uid(r))
                    || !payment.get("paid").getAsBoolean() || payment.get("used").getAsBoolean()) {
                return s.fail("Payment not received");
            }
            if (payment.get("amount").getAsLong() != Math.round(payable)) return s.fail("The payment amount does not match the order");
            payment.addProperty("used", true);
        }

        int n = s.nextId("orders");
        String orderId = "ORD" + (1000 + n);
        JsonObject order = new JsonObject();
        order.addProperty("id", n);
        order.addProperty("orderId", orderId);
        order.addProperty("user_id", r.user.get("id").getAsInt());
        order.addProperty("item_type", type);
        order.addProperty("item_id", Integer.parseInt(id));
        JsonArray bookList = new JsonArray();
        for (JsonObject b : books) bookList.add(str(b, "id"));
        order.add("books", bookList);
        order.addProperty("gst_percentage", gst(s));
        order.addProperty("grand_total", total);
        order.addProperty("offer_code", code);
        order.addProperty("discount", Math.max(0, discount));
        order.addProperty("used_wallet", wallet);
        order.addProperty("payable", Math.max(0, payable));
        order.addProperty("referral_code", referral);
        order.addProperty("transaction_id", transaction);
        order.addProperty("status", "PAID");
        order.addProperty("purchase_at", now());
        order.addProperty("invoice_path", "{host}/files/invoice.pdf");
        s.list("orders").add(order);

        if (wallet > 0.005) {
            r.user.addProperty("wallet_balance", Math.round((balance - wallet) * 100) / 100.0);
            walletRow(s, r.user, "Order " + orderId, "Paid from wallet for " + str(item, "name"), "DEBIT", wallet);
        }
        if (referrer != null) {
            double bonus = s.db.getAsJsonObject("settings").get("referral_bonus").getAsDouble();
            referrer.addProperty("wallet_balance", referrer.get("wallet_balance").getAsDouble() + bonus);
            walletRow(s, referrer, "Referral bonus", str(r.user, "name") + " used your referral code", "CREDIT", bonus);
        }
        purchase(s, r.user, type, item, orderId);
        if (type.equals("course") && !str(item, "test_package_id").isEmpty()) {
            purchase(s, r.user, "test_package", s.find("test_packages", "id", str(item, "test_package_id")), orderId);
        }
        for (JsonObject b : books) purchase(s, r.user, "book", b, orderId);
        return message(s.ok(r, new JsonObject()), "Order placed successfully");
    }

    private static JsonObject item(BackendServer s, String type, String id) {
        if (type == null) return null;
        switch (type) {
            case "course":
                return s.find("courses", "id", id);
            case "test_package":
                return s.find("test_packages", "id", id);
            case "book":
                return s.find("books", "id", id);
            default:
                return null;
        }
    }

    private static double gst(BackendServer s) {
        return s.db.getAsJsonObject("settings").get("gst_percentage").getAsDouble();
    }

    private static double amount(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static JsonObject offer(BackendServer s, String code) {
        for (JsonElement e : s.list("offers")) {
            if (code != null && str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    // Why an offer does not apply to an item now (type and id null: to anything), or null when it does.
    private static String refusal(JsonObject offer, String type, String id) {
        long now = System.currentTimeMillis();
        if (time(str(offer, "valid_to")) < now) return "This offer has expired";
        if (time(str(offer, "valid_from")) > now) return "This offer has not started yet";
        if (type == null) return null;
        String appliesTo = str(offer, "applies_to");
        boolean listed = offer.getAsJsonArray("item_ids").size() == 0;
        for (JsonElement e : offer.getAsJsonArray("item_ids")) listed |= e.getAsString().equals(id);
        if (!(appliesTo.equals("all") || appliesTo.equals(type)) || !listed) return "This offer is not applicable on this item";
        return null;
    }

    // The same rule as the cart: a flat amount, else the percentage capped at the max limit.
    private static double discount(JsonObject offer, double amount) {
        double value = offer.get("value").getAsDouble();
        if (str(offer, "discount_type").equals("flat")) return value;
        return Math.min(amount * value / 100, offer.get("max_limit").getAsDouble());
    }

    private static JsonObject offerModel(JsonObject offer) {
        boolean flat = str(offer, "discount_type").equals("flat");
        JsonObject o = new JsonObject();
        o.addProperty("title", str(offer, "title"));
        o.addProperty("code", str(offer, "code"));
        o.addProperty("description", str(offer, "description"));
        o.addProperty("offerDiscount", flat ? "0" : number(offer.get("value").getAsDouble()));
        o.addProperty("flat_discount_amount", flat ? number(offer.get("value").getAsDouble()) : "0");
        o.addProperty("max_limit_amount", number(offer.get("max_limit").getAsDouble()));
        return o;
    }

    private static JsonObject payment(BackendServer s, BackendServer.Request r, String prefix, long amount) {
        int n = s.nextId("payments");
        JsonObject p = new JsonObject();
        p.addProperty("id", n);
        p.addProperty("merchantTransactionId", prefix + System.currentTimeMillis() + n);
        p.addProperty("user_id", r.user.get("id").getAsInt());
        p.addProperty("amount", amount);
        p.addProperty("paid", false);
        p.addProperty("used", false);
        p.addProperty("created_at", now());
        s.list("payments").add(p);
        return p;
    }

    private static void walletRow(BackendServer s, JsonObject user, String title, String description, String action, double amount) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("wallet_history"));
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("title", title);
        row.addProperty("description", description);
        row.addProperty("action", action);
        row.addProperty("amount", amount);
        row.addProperty("created_at", now());
        s.list("wallet_history").add(row);
    }

    private static void purchase(BackendServer s, JsonObject user, String type, JsonObject item, String orderId) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", user.get("id").getAsInt());
        p.addProperty("type", type);
        p.addProperty("item_id", item.get("id").getAsInt());
        p.addProperty("order_id", orderId);
        p.addProperty("purchased_at", now());
        p.addProperty("end_date", later(item.get("validity_days").getAsInt()));
        s.list("purchases").add(p);
    }

    private static JsonObject orderRow(BackendServer s, JsonObject order, String type, String id) {
        JsonObject item = item(s, type, id);
        String endDate = "";
        for (JsonElement e : where(s, "purchases", "order_id", str(order, "orderId"))) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "type").equals(type) && str(p, "item_id").equals(id)) endDate = str(p, "end_date");
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", str(order, "orderId"));
        o.addProperty("name", str(item, "name"));
        o.addProperty("type", type);
        o.addProperty("thumbnail", str(item, type.equals("course") ? "course_icon" : "thumbnail"));
        o.addProperty("purchase_at", str(order, "purchase_at"));
        o.addProperty("duration", str(item, "duration"));
        o.addProperty("end_date", endDate);
        o.addProperty("testCount", type.equals("book") ? "" : String.valueOf(CatalogRoutes.testCount(s,
                type.equals("course") ? str(item, "test_package_id") : id, "LIVE")));
        o.addProperty("testPackageId", type.equals("course") ? str(item, "test_package_id") : type.equals("test_package") ? id : "");
        o.addProperty("course_id", type.equals("course") ? id : "");
        o.addProperty("book_id", type.equals("book") ? id : "");
        o.addProperty("invoice_path", str(order, "invoice_path"));
        return o;
    }
}
