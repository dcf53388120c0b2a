// Backend replacement: test packages, LIVE and DPP tests, question papers, scoring and ranking, results, solutions.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.altanix.RanKplus.server.CatalogRoutes.number;
import static com.altanix.RanKplus.server.CatalogRoutes.purchased;
import static com.altanix.RanKplus.server.CatalogRoutes.str;
import static com.altanix.RanKplus.server.CatalogRoutes.time;
import static com.altanix.RanKplus.server.CatalogRoutes.where;

class TestRoutes {

    static void register(BackendServer s) {
        s.route("GET", "testPackage/all/{limit}/{page}", true, r -> packages(s, r, false));
        s.route("GET", "testPackage/my/{limit}/{page}", true, r -> packages(s, r, true));

        s.route("GET", "testPackage/{id}", true, r -> {
            JsonObject p = s.find("test_packages", "id", r.p("id"));
            if (p == null) return s.fail("Test series not found");
            JsonArray details = new JsonArray();
            details.add(testModel(s, r.user, p));
            JsonObject data = new JsonObject();
            data.add("test_details", details);
            return s.ok(r, data);
        });

        s.route("POST", "testPackage/tests", true, r -> {
            JsonObject p = s.find("test_packages", "id", r.p("test_package_id"));
            if (p == null) return s.fail("Test series not found");
            boolean bought = purchased(s, r.user, "test_package", str(p, "id"));
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s, "tests", "test_package_id", str(p, "id"))) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "type").equalsIgnoreCase(r.p("type"))) all.add(testJson(s, r.user, t, bought));
            }
            JsonObject data = new JsonObject();
            data.add("tests", s.page(all, r.i("limit"), r.i("page")));
            data.addProperty("is_package_purchased", bought);
            return s.ok(r, data);
        });

        s.route("GET", "testPackage/questionPaper/{id}/{language}", true, r -> {
            JsonObject t = s.find("tests", "id", r.p("id"));
            if (t == null) return s.fail("Test not found");
            String refusal = refusal(s, r.user, t);
            if (refusal != null && latest(s, r.user, t) == null) return s.fail(refusal);
            String lang = "hi".equals(r.p("language")) ? "hi" : "en";
            JsonArray quiz = new JsonArray();
            for (JsonElement e : where(s, "questions", "test_id", str(t, "id"))) {
                JsonObject q = e.getAsJsonObject();
                JsonObject text = q.getAsJsonObject(q.has(lang) ? lang : "en");
                JsonObject o = new JsonObject();
                o.addProperty("id", str(q, "id"));
                for (String k : new String[]{"question", "option1", "option2", "option3", "option4", "hint"}) {
                    o.addProperty(k, str(text, k));
                }
                o.addProperty("answer", str(q, "answer"));
                o.addProperty("attachment", str(q, "attachment"));
                quiz.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("quiz_list", quiz);
            return s.ok(r, data);
        });

        s.route("POST", "submitResult", true, r -> {
            JsonObject t = s.find("tests", "id", r.p("test_id"));
            if (t == null) return s.fail("Test not found");
            String refusal = refusal(s, r.user, t);
            if (refusal != null) return s.fail(refusal);
            if (isLive(t) && latest(s, r.user, t) != null) return s.fail("You have already submitted this test");
            String taken = r.p("time_taken");
            if (taken == null || !taken.matches("\\d{1,2}:\\d{2}:\\d{2}")) return s.fail("Invalid time taken");
            JsonArray submitted = new JsonArray();
            try {
                for (JsonElement e : JsonParser.parseString(r.p("submitted_result")).getAsJsonObject()
                        .getAsJsonArray("submitted_data")) {
                    JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("question_id", str(a, "question_id"));
                    o.addProperty("answer", str(a, "answer"));
                    o.addProperty("time", str(a, "time"));
                    submitted.add(o);
                }
            } catch (RuntimeException e) {
                return s.fail("Invalid answers");
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", s.nextId("results"));
            result.addProperty("user_id", r.user.get("id").getAsInt());
            result.addProperty("test_id", t.get("id").getAsInt());
            result.add("submitted", submitted);
            result.addProperty("time_taken", taken);
            result.addProperty("submitted_at", CatalogRoutes.now());
            s.list("results").add(result);
            JsonObject data = new JsonObject();
            data.add("quiz_list", new JsonArray());
            return CatalogRoutes.message(s.ok(r, data), "Test submitted successfully");
        });

        s.route("GET", "declareResult/{id}", true, r -> {
            JsonObject t = s.find("tests", "id", r.p("id"));
            if (t == null) return s.fail("Test not found");
            JsonObject mine = latest(s, r.user, t);
            if (mine == null) return s.fail("You have not attempted this test yet");
            if (!announced(t)) return s.fail("The result will be declared on " + str(t, "result_published_at"));
            JsonObject score = score(s, t, mine.getAsJsonArray("submitted"));
            List<JsonObject> ranking = ranking(s, t);
            int rank = 1;
            for (int i = 0; i < ranking.size(); i++) {
                if (str(ranking.get(i), "user_id").equals(CatalogRoutes.uid(r))) rank = i + 1;
            }
            JsonObject submittedResult = new JsonObject();
            submittedResult.add("submitted_data", mine.getAsJsonArray("submitted"));
            JsonObject res = new JsonObject();
            res.addProperty("submitted_result", submittedResult.toString());
            if (isLive(t)) {
                res.addProperty("graphDetails", submittedResult.toString());
            } else {
                JsonArray graph = new JsonArray();
                for (JsonElement e : where(s, "results", "test_id", str(t, "id"))) {
                    JsonObject one = e.getAsJsonObject();
                    if (!str(one, "user_id").equals(CatalogRoutes.uid(r))) continue;
                    JsonObject point = new JsonObject();
                    point.addProperty("marks", number(score(s, t, one.getAsJsonArray("submitted")).get("marks").getAsDouble()));
                    point.addProperty("submitted_at", str(one, "submitted_at"));
                    graph.add(point);
                }
                res.addProperty("graphDetails", graph.toString());
            }
            res.addProperty("testTitle", str(t, "title"));
            res.addProperty("myRank", String.valueOf(rank));
            res.addProperty("participants", String.valueOf(ranking.size()));
            res.addProperty("correctAnswer", str(score, "correct"));
            res.addProperty("wrongAnswer", str(score, "wrong"));
            res.addProperty("correctAnswerMarks", score.get("correct").getAsInt() * t.get("positive").getAsDouble());
            res.addProperty("wrongAnswerMarks", score.get("wrong").getAsInt() * t.get("negative").getAsDouble());
            res.addProperty("marks", number(score.get("marks").getAsDouble()));
            res.addProperty("attemptQuestion", str(score, "attempted"));
            res.addProperty("skipQuestion", str(score, "skipped"));
            res.addProperty("time_taken", str(mine, "time_taken"));
            String[] places = {"first", "second", "third"};
            for (int i = 0; i < places.length; i++) {
                JsonObject u = i < ranking.size() ? s.find("users", "id", str(ranking.get(i), "user_id")) : null;
                res.addProperty(places[i] + "RankUser", str(u, "name"));
                res.addProperty(places[i] + "RankProfile", str(u, "thumbnail"));
            }
            JsonObject data = new JsonObject();
            data.add("result", res);
            return s.ok(r, data);
        });

        s.route("POST", "testPackage/solutions", true, r -> {
            JsonObject p = s.find("test_packages", "id", r.p("test_package_id"));
            if (p == null) return s.fail("Test series not found");
            boolean bought = purchased(s, r.user, "test_package", str(p, "id"));
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s, "solutions", "test_package_id", str(p, "id"))) {
                JsonObject sol = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", str(sol, "id"));
                o.addProperty("title", str(sol, "title"));
                o.addProperty("attachment", bought ? str(sol, "attachment") : "");
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list_solutions", s.page(all, r.i("limit"), r.i("page")));
            data.addProperty("is_package_purchased", bought);
            return s.ok(r, data);
        });

        s.route("GET", "results/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            JsonArray results = s.list("results");
            for (int i = results.size() - 1; i >= 0; i--) {
                JsonObject one = results.get(i).getAsJsonObject();
                JsonObject t = s.find("tests", "id", str(one, "test_id"));
                if (!str(one, "user_id").equals(CatalogRoutes.uid(r)) || !isLive(t) || !announced(t)) continue;
                JsonObject score = score(s, t, one.getAsJsonArray("submitted"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(one, "id"));
                o.addProperty("name", str(t, "title"));
                o.addProperty("title", str(t, "title"));
                o.addProperty("type", str(t, "type"));
                o.addProperty("description", str(t, "description"));
                o.addProperty("testId", str(t, "id"));
                o.addProperty("test_package_id", str(t, "test_package_id"));
                o.addProperty("correctAnswer", str(score, "correct"));
                o.addProperty("wrongAnswer", str(score, "wrong"));
                o.addProperty("marks", number(score.get("marks").getAsDouble()));
                o.addProperty("timeTaken", str(one, "time_taken"));
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("resultList", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });
    }

    private static JsonObject packages(BackendServer s, BackendServer.Request r, boolean mine) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("test_packages")) {
            JsonObject p = e.getAsJsonObject();
            if (purchased(s, r.user, "test_package", str(p, "id")) == mine) all.add(testModel(s, r.user, p));
        }
        JsonObject data = new JsonObject();
        data.add("tests", s.page(all, r.i("limit"), r.i("page")));
        return s.ok(r, data);
    }

    static JsonObject testModel(BackendServer s, JsonObject user, JsonObject p) {
        String id = str(p, "id");
        JsonObject rt = CatalogRoutes.rating(s, user, "test_package", id);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "thumbnail", "banner_url", "description", "validity", "price",
                "syllabus_title", "syllabus_icon", "syllabus_url"}) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("testCount", String.valueOf(CatalogRoutes.testCount(s, id, "LIVE")));
        o.addProperty("dpp_test_count", String.valueOf(CatalogRoutes.testCount(s, id, "DPP")));
        o.addProperty("startsOn", str(p, "starts_on"));
        o.addProperty("endsOn", str(p, "ends_on"));
        o.addProperty("is_purchased", purchased(s, user, "test_package", id) ? 1 : 0);
        o.addProperty("my_rating", str(rt, "mine"));
        o.addProperty("offerPrice", str(p, "offer_price"));
        o.addProperty("offerDiscount", str(p, "offer_discount"));
        o.addProperty("rating", str(rt, "rating"));
        o.addProperty("totalRating", str(rt, "total"));
        return o;
    }

    private static JsonObject testJson(BackendServer s, JsonObject user, JsonObject t, boolean bought) {
        JsonArray questions = where(s, "questions", "test_id", str(t, "id"));
        boolean hindi = false;
        for (JsonElement q : questions) hindi |= q.getAsJsonObject().has("hi");
        JsonObject mine = latest(s, user, t);
        JsonObject score = mine == null ? null : score(s, t, mine.getAsJsonArray("submitted"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(t, "id"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("duration", str(t, "duration"));
        o.addProperty("marks", number(questions.size() * t.get("positive").getAsDouble()));
        o.addProperty("positive", t.get("positive").getAsDouble());
        o.addProperty("negative", t.get("negative").getAsDouble());
        o.addProperty("questionCount", String.valueOf(questions.size()));
        o.addProperty("languages", hindi ? "English, Hindi" : "English");
        o.addProperty("startsAt", str(t, "starts_at"));
        o.addProperty("isLocked", !isLive(t) && !bought && !t.get("free").getAsBoolean() ? 1 : 0);
        o.addProperty("is_submitted", mine == null ? 0 : 1);
        o.addProperty("is_result_announced", announced(t) ? 1 : 0);
        o.addProperty("result_published_at", str(t, "result_published_at"));
        o.addProperty("total_attempt", score == null ? 0 : score.get("attempted").getAsInt());
        o.addProperty("total_skipped", score == null ? 0 : score.get("skipped").getAsInt());
        return o;
    }

    private static boolean isLive(JsonObject t) {
        return str(t, "type").equals("LIVE");
    }

    private static boolean announced(JsonObject t) {
        return !isLive(t) || time(str(t, "result_published_at")) <= System.currentTimeMillis();
    }

    private static String refusal(BackendServer s, JsonObject user, JsonObject t) {
        if (!t.get("free").getAsBoolean() && !purchased(s, user, "test_package", str(t, "test_package_id"))) {
            return "Please buy this test series to attempt the test";
        }
        if (isLive(t) && time(str(t, "starts_at")) > System.currentTimeMillis()) {
            return "This test starts at " + str(t, "starts_at");
        }
        return null;
    }

    private static JsonObject latest(BackendServer s, JsonObject user, JsonObject t) {
        JsonObject last = null;
        for (JsonElement e : where(s, "results", "test_id", str(t, "id"))) {
            if (str(e.getAsJsonObject(), "user_id").equals(user.get("id").getAsString())) last = e.getAsJsonObject();
        }
        return last;
    }

    static JsonObject score(BackendServer s, JsonObject t, JsonArray submitted) {
        int correct = 0, wrong = 0, skipped = 0;
        for (JsonElement e : where(s, "questions", "test_id", str(t, "id"))) {
            JsonObject q = e.getAsJsonObject();
            String answer = "";
            for (JsonElement a : submitted) {
                if (str(a.getAsJsonObject(), "question_id").equals(str(q, "id"))) answer = str(a.getAsJsonObject(), "answer");
            }
            if (answer.isEmpty()) skipped++;
            else if (answer.equals(str(q, "answer"))) correct++;
            else wrong++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("correct", correct);
        out.addProperty("wrong", wrong);
        out.addProperty("skipped", skipped);
        out.addProperty("attempted", correct + wrong);
        out.addProperty("marks", correct * t.get("positive").getAsDouble() - wrong * t.get("negative").getAsDouble());
        return out;
    }

    // LIVE: each participant's one submission; DPP: each participant's latest. Higher marks first, then less time.
    private static List<JsonObject> ranking(BackendServer s, JsonObject t) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : where(s, "results", "test_id", str(t, "id"))) {
            JsonObject one = e.getAsJsonObject();
            JsonObject entry = null;
            for (JsonObject seen : entries) {
                if (str(seen, "user_id").equals(str(one, "user_id"))) entry = seen;
            }
            if (entry != null && isLive(t)) continue;
            if (entry != null) entries.remove(entry);
            entry = new JsonObject();
            entry.addProperty("user_id", str(one, "user_id"));
            entry.addProperty("marks", score(s, t, one.getAsJsonArray("submitted")).get("marks").getAsDouble());
            entry.addProperty("seconds", seconds(str(one, "time_taken")));
            entries.add(entry);
        }
        entries.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("marks").getAsDouble())
                .thenComparingInt(o -> o.get("seconds").getAsInt()));
        return entries;
    }

    private static int seconds(String hms) {
        int total = 0;
        for (String part : hms.split(":")) total = total * 60 + Integer.parseInt(part.trim());
        return total;
    }
}
