// Backend replacement: dashboard, default icons, courses, faculties, FAQs, ratings, books, library, search, reviews.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class CatalogRoutes {

    static void register(BackendServer s) {
        s.route("GET", "dashboard", true, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("android_app_version", str(s.db.getAsJsonObject("settings"), "android_app_version"));
            JsonArray offers = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("banner_url", str(b, "banner_url"));
                o.addProperty("redirectCategory", str(b, "redirect_category"));
                o.addProperty("redirectId", str(b, "redirect_id"));
                o.addProperty("test_package_id", str(b, "test_package_id"));
                offers.add(o);
            }
            data.add("offers", offers);
            data.add("flash", s.list("flash"));
            JsonArray courses = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                for (String k : new String[]{"id", "course_icon", "is_new", "name", "short_description", "starts_on",
                        "ends_on", "duration", "test_package_id"}) {
                    o.addProperty(k, str(c, k));
                }
                o.addProperty("subject_count", String.valueOf(where(s, "subjects", "course_id", str(c, "id")).size()));
                courses.add(o);
            }
            data.add("courses", courses);
            data.add("sections", s.list("sections"));
            JsonArray books = new JsonArray();
            for (JsonElement e : s.list("books")) books.add(bookModel(s, r.user, e.getAsJsonObject()));
            data.add("books", books);
            JsonArray videos = new JsonArray();
            for (JsonElement e : s.list("lectures")) {
                if (e.getAsJsonObject().get("free").getAsBoolean()) videos.add(LectureRoutes.lectureJson(s, r.user, e.getAsJsonObject()));
            }
            data.add("videos", videos);
            JsonArray notes = new JsonArray();
            for (JsonElement e : s.list("notes")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("free").getAsBoolean()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("title", str(n, "title"));
                o.addProperty("thumbnail", str(n, "thumbnail"));
                o.addProperty("note_pdf", str(n, "note_pdf"));
                notes.add(o);
            }
            data.add("notes", notes);
            JsonArray tests = new JsonArray();
            for (JsonElement e : s.list("test_packages")) {
                JsonObject p = e.getAsJsonObject();
                int dpp = testCount(s, str(p, "id"), "DPP");
                if (dpp == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(p, "id"));
                o.addProperty("name", str(p, "name"));
                o.addProperty("thumbnail", str(p, "thumbnail"));
                o.addProperty("test_count", String.valueOf(dpp));
                tests.add(o);
            }
            data.add("tests", tests);
            JsonArray testimonials = new JsonArray();
            for (JsonElement e : s.list("testimonials")) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("title", str(t, "title"));
                o.addProperty("description", str(t, "description"));
                o.addProperty("studentName", str(t, "student_name"));
                o.addProperty("thumbnail", str(t, "thumbnail"));
                o.addProperty("createdAt", str(t, "created_at"));
                testimonials.add(o);
            }
            data.add("testimonials", testimonials);
            return s.ok(r, data);
        });

        s.route("GET", "content/defaultImages", true, r -> {
            JsonObject data = new JsonObject();
            data.add("images", s.db.getAsJsonObject("default_images"));
            return s.ok(r, data);
        });

        s.route("GET", "course/all/{limit}/{page}", true, r -> courses(s, r, false));
        s.route("GET", "course/my/{limit}/{page}", true, r -> courses(s, r, true));

        s.route("GET", "course/{id}", true, r -> {
            JsonObject c = s.find("courses", "id", r.p("id"));
            if (c == null) return s.fail("Course not found");
            JsonObject data = new JsonObject();
            JsonArray details = new JsonArray();
            details.add(courseDetail(s, r.user, c));
            data.add("details", details);
            data.add("schedules", c.get("schedules"));
            return s.ok(r, data);
        });

        s.route("POST", "course/faculties", true, r -> {
            JsonObject c = s.find("courses", "id", r.p("course_id"));
            if (c == null) return s.fail("Course not found");
            JsonArray all = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("faculty_ids")) all.add(faculty(s.find("faculties", "id", id.getAsString())));
            JsonObject data = new JsonObject();
            data.add("faculties", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("GET", "faculty/{id}", true, r -> {
            JsonObject f = s.find("faculties", "id", r.p("id"));
            if (f == null) return s.fail("Faculty not found");
            JsonArray detail = new JsonArray();
            detail.add(faculty(f));
            JsonObject data = new JsonObject();
            data.add("faculty_detail", detail);
            return s.ok(r, data);
        });

        s.route("POST", "faqs", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("faqs")) {
                JsonObject f = e.getAsJsonObject();
                if (!str(f, "type").equals(r.p("type")) || !str(f, "item_id").equals(r.p("id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("question", str(f, "question"));
                o.addProperty("answer", str(f, "answer"));
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("faq_list", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("POST", "submitRatings", true, r -> {
            String type = r.p("type"), id = r.p("id");
            String list = type == null ? "" : type.equals("course") ? "courses" : type.equals("test_package") ? "test_packages"
                    : type.equals("book") ? "books" : type.equals("lecture") ? "lectures" : "";
            if (list.isEmpty() || s.find(list, "id", id) == null) return s.fail("Nothing to rate");
            double rating;
            try {
                rating = Double.parseDouble(r.p("rating"));
            } catch (RuntimeException e) {
                rating = 0;
            }
            if (rating <= 0 || rating > 5) return s.fail("Select a rating from 1 to 5");
            JsonObject mine = null;
            for (JsonElement e : s.list("ratings")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "user_id").equals(uid(r)) && str(o, "type").equals(type) && str(o, "item_id").equals(id)) mine = o;
            }
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("user_id", r.user.get("id").getAsInt());
                mine.addProperty("type", type);
                mine.addProperty("item_id", Integer.parseInt(id));
                s.list("ratings").add(mine);
            }
            mine.addProperty("rating", rating);
            JsonObject body = s.ok(r, new JsonObject());
            body.addProperty("message", "Thank you for rating");
            return body;
        });

        s.route("GET", "book/all/{limit}/{page}", true, r -> books(s, r, false));
        s.route("GET", "book/my/{limit}/{page}", true, r -> books(s, r, true));

        s.route("GET", "book/{id}", true, r -> {
            JsonObject b = s.find("books", "id", r.p("id"));
            if (b == null) return s.fail("Book not found");
            JsonArray details = new JsonArray();
            details.add(bookModel(s, r.user, b));
            JsonObject data = new JsonObject();
            data.add("book_details", details);
            return s.ok(r, data);
        });

        s.route("GET", "library/videos/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("lectures")) {
                if (e.getAsJsonObject().get("free").getAsBoolean()) all.add(LectureRoutes.lectureJson(s, r.user, e.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.add("videos", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("GET", "library/notes/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("notes")) {
                if (e.getAsJsonObject().get("free").getAsBoolean()) all.add(LectureRoutes.noteJson(e.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.add("notes", s.page(all, r.i("limit"), r.i("page")));
            data.addProperty("is_locked", false);
            return s.ok(r, data);
        });

        s.route("GET", "library/testPackages/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("test_packages")) {
                JsonObject p = e.getAsJsonObject();
                int dpp = testCount(s, str(p, "id"), "DPP");
                if (dpp == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(p, "id"));
                o.addProperty("name", str(p, "name"));
                o.addProperty("dpp_test_count", String.valueOf(dpp));
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("tests", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("POST", "search", true, r -> {
            String q = r.p("name") == null ? "" : r.p("name").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            String[][] kinds = {{"courses", "course"}, {"test_packages", "test_package"}, {"books", "book"}};
            for (String[] kind : kinds) {
                for (JsonElement e : s.list(kind[0])) {
                    JsonObject item = e.getAsJsonObject();
                    if (q.isEmpty() || !str(item, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(item, "id"));
                    o.addProperty("name", str(item, "name"));
                    o.addProperty("description", str(item, "description"));
                    o.addProperty("type", kind[1]);
                    o.addProperty("test_package_id", kind[1].equals("course") ? str(item, "test_package_id")
                            : kind[1].equals("test_package") ? str(item, "id") : "");
                    found.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("searchResultList", found);
            return s.ok(r, data);
        });

        s.route("POST", "submitReviews", true, r -> {
            String type = r.p("type") == null ? "" : r.p("type");
            String text = r.p("review") == null ? "" : r.p("review").trim();
            if (type.equals("submit")) {
                if (text.isEmpty()) return s.fail("Please write your question");
                JsonObject review = new JsonObject();
                review.addProperty("id", s.nextId("reviews"));
                review.addProperty("user_id", r.user.get("id").getAsInt());
                review.addProperty("query", text);
                review.addProperty("created_at", now());
                s.list("reviews").add(review);
                return message(s.ok(r, new JsonObject()), "Your question has been sent");
            }
            JsonObject review = s.find("reviews", "id", r.p("id"));
            if (review == null || !str(review, "user_id").equals(uid(r))) return s.fail("Review not found");
            if (type.equals("update")) {
                if (text.isEmpty()) return s.fail("Please write your question");
                review.addProperty("query", text);
                return message(s.ok(r, new JsonObject()), "Your question has been updated");
            }
            if (type.equals("delete")) {
                s.list("reviews").remove(review);
                return message(s.ok(r, new JsonObject()), "Your question has been deleted");
            }
            return s.fail("Unknown request");
        });

        s.route("GET", "myReviews", true, r -> {
            JsonArray mine = new JsonArray();
            JsonArray all = s.list("reviews");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject review = all.get(i).getAsJsonObject();
                if (!str(review, "user_id").equals(uid(r))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(review, "id"));
                o.addProperty("query", str(review, "query"));
                mine.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("myReviewList", mine);
            return s.ok(r, data);
        });
    }

    private static JsonObject courses(BackendServer s, BackendServer.Request r, boolean mine) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (purchased(s, r.user, "course", str(c, "id")) != mine) continue;
            JsonObject o = new JsonObject();
            JsonObject rt = rating(s, r.user, "course", str(c, "id"));
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("courseIcon", str(c, "course_icon"));
            o.addProperty("description", str(c, "description"));
            o.addProperty("duration", str(c, "duration"));
            o.addProperty("startsOn", str(c, "starts_on"));
            o.addProperty("endsOn", str(c, "ends_on"));
            o.addProperty("validity", str(c, "validity"));
            o.addProperty("offerPrice", str(c, "offer_price"));
            o.addProperty("offerDiscount", str(c, "offer_discount"));
            o.addProperty("price", str(c, "price"));
            o.addProperty("rating", str(rt, "rating"));
            o.addProperty("totalRating", str(rt, "total"));
            o.addProperty("test_package_id", str(c, "test_package_id"));
            all.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("courses", s.page(all, r.i("limit"), r.i("page")));
        return s.ok(r, data);
    }

    static JsonObject courseDetail(BackendServer s, JsonObject user, JsonObject c) {
        String id = str(c, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "is_new", "price", "validity", "course_banner", "offer_price", "offer_discount",
                "starts_on", "ends_on", "duration", "name", "course_icon", "description", "short_description", "test_package_id"}) {
            o.addProperty(k, str(c, k));
        }
        JsonArray subjects = where(s, "subjects", "course_id", id);
        int lectures = 0, notes = 0;
        for (JsonElement sub : subjects) {
            lectures += where(s, "lectures", "subject_id", str(sub.getAsJsonObject(), "id")).size();
            notes += where(s, "notes", "subject_id", str(sub.getAsJsonObject(), "id")).size();
        }
        o.addProperty("subject_count", String.valueOf(subjects.size()));
        o.addProperty("lecture_count", String.valueOf(lectures));
        o.addProperty("note_count", String.valueOf(notes));
        o.addProperty("test_count", String.valueOf(testCount(s, str(c, "test_package_id"), "LIVE")));
        o.addProperty("dpp_count", String.valueOf(testCount(s, str(c, "test_package_id"), "DPP")));
        o.addProperty("is_purchased", purchased(s, user, "course", id) ? 1 : 0);
        o.addProperty("my_rating", str(rating(s, user, "course", id), "mine"));
        return o;
    }

    private static JsonObject books(BackendServer s, BackendServer.Request r, boolean mine) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (purchased(s, r.user, "book", str(b, "id")) == mine) all.add(bookModel(s, r.user, b));
        }
        JsonObject data = new JsonObject();
        data.add("books", s.page(all, r.i("limit"), r.i("page")));
        return s.ok(r, data);
    }

    static JsonObject bookModel(BackendServer s, JsonObject user, JsonObject b) {
        String id = str(b, "id");
        boolean bought = purchased(s, user, "book", id);
        JsonObject rt = rating(s, user, "book", id);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "thumbnail", "banner_url", "category", "description", "edition", "price",
                "validity", "syllabus_title", "syllabus_icon", "syllabus_url"}) {
            o.addProperty(k, str(b, k));
        }
        o.addProperty("book_pdf", bought ? str(b, "book_pdf") : "");
        o.addProperty("isBestseller", str(b, "is_bestseller"));
        o.addProperty("is_purchased", bought ? 1 : 0);
        o.addProperty("my_rating", str(rt, "mine"));
        o.addProperty("offerDiscount", str(b, "offer_discount"));
        o.addProperty("offerPrice", str(b, "offer_price"));
        o.addProperty("rating", str(rt, "rating"));
        o.addProperty("totalRating", str(rt, "total"));
        return o;
    }

    private static JsonObject faculty(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(f, "id"));
        o.addProperty("facultyName", str(f, "name"));
        for (String k : new String[]{"subject", "thumbnail", "quote", "quote_by", "introduction", "certificates"}) {
            o.addProperty(k, str(f, k));
        }
        return o;
    }

    // ---- helpers the other route classes share

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static String uid(BackendServer.Request r) {
        return r.user.get("id").getAsString();
    }

    static JsonObject message(JsonObject body, String message) {
        body.addProperty("message", message);
        return body;
    }

    static JsonArray where(BackendServer s, String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) out.add(e);
        }
        return out;
    }

    static int testCount(BackendServer s, String testPackageId, String type) {
        int n = 0;
        for (JsonElement e : where(s, "tests", "test_package_id", testPackageId)) {
            if (str(e.getAsJsonObject(), "type").equals(type)) n++;
        }
        return n;
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        return f;
    }

    static String now() {
        return format().format(new Date());
    }

    static String later(int days) {
        return format().format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    static long time(String value) {
        try {
            return format().parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static double itemPrice(JsonObject item) {
        String offer = str(item, "offer_price");
        return Double.parseDouble(offer.equals("0") || offer.isEmpty() ? str(item, "price") : offer);
    }

    static boolean purchased(BackendServer s, JsonObject user, String type, String id) {
        for (JsonElement e : where(s, "purchases", "user_id", user.get("id").getAsString())) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "type").equals(type) && str(p, "item_id").equals(id) && time(str(p, "end_date")) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    static JsonObject rating(BackendServer s, JsonObject user, String type, String id) {
        double sum = 0, mine = 0;
        int count = 0;
        boolean rated = false;
        for (JsonElement e : s.list("ratings")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "type").equals(type) || !str(o, "item_id").equals(id)) continue;
            sum += o.get("rating").getAsDouble();
            count++;
            if (str(o, "user_id").equals(user.get("id").getAsString())) {
                mine = o.get("rating").getAsDouble();
                rated = true;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("rating", String.format(Locale.US, "%.1f", count == 0 ? 0 : sum / count));
        out.addProperty("total", String.valueOf(count));
        out.addProperty("mine", String.format(Locale.US, "%.1f", mine));
        out.addProperty("rated", rated);
        return out;
    }
}
