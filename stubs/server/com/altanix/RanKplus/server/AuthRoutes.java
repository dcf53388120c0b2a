// Backend replacement: sign-in by OTP or Google account, the profile, places and CMS pages.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

class AuthRoutes {
    private static final String[] PROFILE_FIELDS = {"name", "email", "mobile", "address", "country_id", "state_id",
            "city_id", "zipcode", "fcm_token"};

    static void register(BackendServer s) {
        Map<String, String> otpSent = s.otpSent;
        SecureRandom random = new SecureRandom();

        s.route("POST", "sendOtp", false, r -> {
            String mobile = r.p("mobile");
            if (mobile == null || !mobile.matches("\\d{7,13}")) return s.fail("Invalid Mobile Number");
            String otp = String.valueOf(1000 + random.nextInt(9000));
            otpSent.put(mobile, otp);
            System.out.println("OTP for " + mobile + ": " + otp);
            JsonObject user = s.find("users", "mobile", mobile);
            if (user == null) user = newUser(s, "mobile", mobile);
            JsonObject data = new JsonObject();
            data.addProperty("otp", md5(otp + BackendServer.OTP_SALT));
            data.addProperty("token", s.issueToken(user));
            JsonObject body = s.ok(r, data);
            return body;
        });

        s.route("POST", "login", false, r -> {
            JsonObject user;
            if (r.p("mobile") != null) {
                if (otpSent.remove(r.p("mobile")) == null) return s.fail("Please verify your mobile number first");
                user = s.find("users", "mobile", r.p("mobile"));
            } else {
                String email = r.p("email");
                if (email == null || !email.contains("@")) return s.fail("Invalid email address");
                user = s.find("users", "email", email);
                if (user == null) {
                    user = newUser(s, "email", email);
                    user.addProperty("name", r.p("name") == null ? "" : r.p("name"));
                }
            }
            r.user = user;
            return s.ok(r, profile(user));
        });

        s.route("POST", "editProfile", true, r -> {
            for (String f : new String[]{"email", "mobile"}) {
                JsonObject other = r.p(f) == null || r.p(f).isEmpty() ? null : s.find("users", f, r.p(f));
                if (other != null && other != r.user) {
                    JsonObject data = profile(r.user);
                    data.addProperty("error", "This " + f + " is already registered");
                    return s.ok(r, data);
                }
            }
            for (String f : PROFILE_FIELDS) {
                if (r.p(f) != null) r.user.addProperty(f, r.p(f));
            }
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                r.user.addProperty("thumbnail", s.saveUpload("user" + r.user.get("id").getAsString() + "-"
                        + System.currentTimeMillis() + ".jpg", file.getValue()));
            }
            return s.ok(r, profile(r.user));
        });

        s.route("GET", "content/countries", true, r -> places(s, r, "countries", null, null, "list_country"));
        s.route("GET", "content/states/{id}", true, r -> places(s, r, "states", "country_id", r.p("id"), "list_state"));
        s.route("GET", "content/cities/{id}", true, r -> places(s, r, "cities", "state_id", r.p("id"), "list_city"));

        s.route("GET", "content/{slug}", false, r -> {
            JsonObject page = s.find("pages", "slug", r.p("slug"));
            if (page == null) return s.fail("Page not found");
            JsonObject details = new JsonObject();
            details.addProperty("description", page.get("description").getAsString());
            JsonObject data = new JsonObject();
            data.add("details", details);
            return s.ok(r, data);
        });
    }

    private static JsonObject places(BackendServer s, BackendServer.Request r, String list, String key, String value,
                                     String out) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || value.equals(o.get(key).getAsString())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", o.get("id").getAsString());
                item.addProperty("name", o.get("name").getAsString());
                found.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add(out, found);
        return s.ok(r, data);
    }

    private static JsonObject newUser(BackendServer s, String key, String value) {
        JsonObject u = new JsonObject();
        int id = s.nextId("users");
        u.addProperty("id", id);
        for (String f : PROFILE_FIELDS) u.addProperty(f, "");
        u.addProperty("thumbnail", "");
        u.addProperty("referral_code", "RANK" + (1000 + id));
        u.addProperty("wallet_balance", 0);
        u.addProperty(key, value);
        s.list("users").add(u);
        return u;
    }

    static JsonObject profile(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.get("id").getAsString());
        for (String f : new String[]{"name", "email", "mobile", "thumbnail", "address", "country_id", "state_id",
                "city_id", "zipcode", "referral_code"}) {
            d.addProperty(f, u.has(f) ? u.get(f).getAsString() : "");
        }
        d.addProperty("error", "");
        return d;
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes())) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
