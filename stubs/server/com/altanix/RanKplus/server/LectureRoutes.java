// Backend replacement: subjects, lectures and notes of a course, lecture player data, suggested lectures, comments.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Locale;

import static com.altanix.RanKplus.server.CatalogRoutes.now;
import static com.altanix.RanKplus.server.CatalogRoutes.purchased;
import static com.altanix.RanKplus.server.CatalogRoutes.str;
import static com.altanix.RanKplus.server.CatalogRoutes.uid;
import static com.altanix.RanKplus.server.CatalogRoutes.where;

class LectureRoutes {
    private static final int[][] QUALITIES = {{360, 640}, {720, 1280}};

    static void register(BackendServer s) {
        s.route("POST", "course/subjects", true, r -> {
            if (s.find("courses", "id", r.p("course_id")) == null) return s.fail("Course not found");
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s, "subjects", "course_id", r.p("course_id"))) {
                JsonObject sub = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", str(sub, "id"));
                o.addProperty("name", str(sub, "name"));
                o.addProperty("thumbnail", str(sub, "thumbnail"));
                o.addProperty("is_new", sub.get("is_new").getAsInt());
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("subjects", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("POST", "lecture/all", true, r -> {
            JsonObject sub = s.find("subjects", "id", r.p("subject_id"));
            if (sub == null) return s.fail("Subject not found");
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s, "lectures", "subject_id", str(sub, "id"))) all.add(lectureJson(s, r.user, e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("videos", s.page(all, r.i("limit"), r.i("page")));
            data.addProperty("is_locked", !purchased(s, r.user, "course", str(sub, "course_id")));
            return s.ok(r, data);
        });

        s.route("POST", "subject/notes", true, r -> {
            JsonObject sub = s.find("subjects", "id", r.p("subject_id"));
            if (sub == null) return s.fail("Subject not found");
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s, "notes", "subject_id", str(sub, "id"))) all.add(noteJson(e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("notes", s.page(all, r.i("limit"), r.i("page")));
            data.addProperty("is_locked", !purchased(s, r.user, "course", str(sub, "course_id")));
            return s.ok(r, data);
        });

        s.route("GET", "lecture/{id}", true, r -> {
            JsonObject l = s.find("lectures", "id", r.p("id"));
            if (l == null) return s.fail("Lecture not found");
            if (!open(s, r.user, l)) return s.fail("Please buy the course to watch this lecture");
            JsonArray lecture = new JsonArray();
            lecture.add(lectureJson(s, r.user, l));
            JsonObject details = new JsonObject();
            details.add("lecture", lecture);
            details.add("video", str(l, "video_type").equals("YouTube") ? youTube(l) : vimeo(l));
            JsonObject data = new JsonObject();
            data.add("details", details);
            return s.ok(r, data);
        });

        s.route("POST", "lecture/suggested", true, r -> {
            JsonObject sub = s.find("subjects", "id", r.p("subject_id"));
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("lectures")) {
                JsonObject l = e.getAsJsonObject();
                boolean near = sub == null ? l.get("free").getAsBoolean() : str(l, "subject_id").equals(str(sub, "id"));
                if (near && !str(l, "id").equals(r.p("lecture_id")) && open(s, r.user, l)) all.add(lectureJson(s, r.user, l));
            }
            JsonObject data = new JsonObject();
            data.add("lectures", s.page(all, 10, r.i("page")));
            data.addProperty("limit", 10);
            data.addProperty("page", String.valueOf(r.i("page")));
            data.addProperty("total", all.size());
            return s.ok(r, data);
        });

        s.route("POST", "lecture/comments", true, r -> {
            if (s.find("lectures", "id", r.p("lecture_id")) == null) return s.fail("Lecture not found");
            JsonArray top = new JsonArray();
            JsonArray comments = s.list("comments");
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (str(c, "lecture_id").equals(r.p("lecture_id")) && str(c, "parent_id").equals("0")) {
                    top.add(commentJson(s, r, c));
                }
            }
            JsonObject data = new JsonObject();
            data.add("comments_list", s.page(top, r.i("limit"), r.i("offset")));
            data.addProperty("total", top.size());
            return s.ok(r, data);
        });

        s.route("POST", "lecture/submitComment", true, r -> {
            if (s.find("lectures", "id", r.p("lecture_id")) == null) return s.fail("Lecture not found");
            String text = r.p("comment") == null ? "" : r.p("comment").trim();
            if (r.p("id") != null) {
                JsonObject c = s.find("comments", "id", r.p("id"));
                if (c == null || !str(c, "user_id").equals(uid(r))) return s.fail("Comment not found");
                if (text.isEmpty()) return s.fail("Please write a comment");
                c.addProperty("comment", text);
                return CatalogRoutes.message(s.ok(r, new JsonObject()), "Comment updated");
            }
            String parent = "0";
            if (r.i("comment_id") > 0) {
                JsonObject p = s.find("comments", "id", r.p("comment_id"));
                if (p == null || !str(p, "lecture_id").equals(r.p("lecture_id"))) return s.fail("Comment not found");
                parent = str(p, "parent_id").equals("0") ? str(p, "id") : str(p, "parent_id");
            }
            byte[] image = r.files.get("attachment");
            if (text.isEmpty() && image == null) return s.fail("Please write a comment");
            JsonObject c = new JsonObject();
            int id = s.nextId("comments");
            c.addProperty("id", id);
            c.addProperty("lecture_id", Integer.parseInt(r.p("lecture_id")));
            c.addProperty("user_id", r.user.get("id").getAsInt());
            c.addProperty("parent_id", Integer.parseInt(parent));
            c.addProperty("comment", text);
            c.addProperty("attachment", image == null ? "" : s.saveUpload("comment" + id + ".jpg", image));
            c.addProperty("created_at", now());
            s.list("comments").add(c);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.add("comments_list", new JsonArray());
            return CatalogRoutes.message(s.ok(r, data), "Comment posted");
        });

        s.route("GET", "lecture/deleteComment/{id}", true, r -> {
            JsonObject c = s.find("comments", "id", r.p("id"));
            if (c == null || !str(c, "user_id").equals(uid(r))) return s.fail("Comment not found");
            JsonArray comments = s.list("comments");
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (str(comments.get(i).getAsJsonObject(), "parent_id").equals(str(c, "id"))) comments.remove(i);
            }
            comments.remove(c);
            return CatalogRoutes.message(s.ok(r, new JsonObject()), "Comment deleted");
        });
    }

    static boolean open(BackendServer s, JsonObject user, JsonObject lecture) {
        if (lecture.get("free").getAsBoolean()) return true;
        JsonObject sub = s.find("subjects", "id", str(lecture, "subject_id"));
        return sub != null && purchased(s, user, "course", str(sub, "course_id"));
    }

    // One object read as VideoModel, as ResVideoDetailsModel's Lecture and as ResSuggestedVideosModel's Lecture.
    static JsonObject lectureJson(BackendServer s, JsonObject user, JsonObject l) {
        JsonObject rt = CatalogRoutes.rating(s, user, "lecture", str(l, "id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "description", "url", "thumbnail", "video_id", "video_type",
                "subject_id", "created_at", "video_length", "note_url", "notes"}) {
            o.addProperty(k, str(l, k));
        }
        o.addProperty("subjectId", str(l, "subject_id"));
        o.addProperty("createdAt", str(l, "created_at"));
        o.addProperty("videoLength", str(l, "video_length"));
        o.addProperty("rating", str(rt, "rating"));
        o.addProperty("total_rating", str(rt, "total"));
        o.addProperty("my_rating", rt.get("rated").getAsBoolean() ? str(rt, "mine") : "");
        o.addProperty("status", "1");
        return o;
    }

    static JsonObject noteJson(JsonObject n) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "thumbnail", "note_pdf"}) o.addProperty(k, str(n, k));
        return o;
    }

    private static JsonObject commentJson(BackendServer s, BackendServer.Request r, JsonObject c) {
        JsonObject author = s.find("users", "id", str(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsLong());
        o.addProperty("comment", str(c, "comment"));
        o.addProperty("attachment", str(c, "attachment"));
        o.addProperty("created_at", str(c, "created_at"));
        o.addProperty("thumbnail", str(author, "thumbnail"));
        o.addProperty("student_name", str(author, "name"));
        o.addProperty("is_editable", str(c, "user_id").equals(uid(r)) ? 1 : 0);
        JsonArray replies = new JsonArray();
        if (str(c, "parent_id").equals("0")) {
            for (JsonElement e : where(s, "comments", "parent_id", str(c, "id"))) replies.add(commentJson(s, r, e.getAsJsonObject()));
        }
        o.add("replies", replies);
        return o;
    }

    private static int seconds(String hms) {
        int total = 0;
        for (String part : hms.split(":")) total = total * 60 + Integer.parseInt(part.trim());
        return total;
    }

    private static JsonObject media(String name, int height, int width) {
        long size = new File(BackendServer.DIR + "/files", name).length();
        JsonObject o = new JsonObject();
        // Every Vimeo rendition here gets one fixed creation time and a frame rate of 5, whereas
        // the Vimeo API reports each file's own values. The size is the byte length of a local
        // file under the files folder, which File.length gives as 0 when that file is absent. The
        // link is a "{host}" path on this server rather than a Vimeo CDN address.
        o.addProperty("created_time", "2025-01-01T00:00:00+00:00");
        o.addProperty("fps", 5);
        o.addProperty("height", height);
        o.addProperty("width", width);
        o.addProperty("link", "{host}/files/" + name);
        o.addProperty("size", size);
        o.addProperty("size_short", String.format(Locale.US, "%.1f KB", size / 1024.0));
        o.addProperty("type", "video/mp4");
        return o;
    }

    private static JsonObject vimeo(JsonObject l) {
        JsonObject v = new JsonObject();
        v.addProperty("description", str(l, "description"));
        v.addProperty("duration", seconds(str(l, "video_length")));
        v.addProperty("height", 720);
        v.addProperty("width", 1280);
        v.addProperty("language", "en");
        v.addProperty("link", str(l, "url"));
        v.addProperty("name", str(l, "title"));
        v.addProperty("type", "video");
        v.addProperty("uri", "/videos/" + str(l, "video_id"));
        v.addProperty("player_embed_url", "https://player.vimeo.com/video/" + str(l, "video_id"));
        JsonArray files = new JsonArray(), download = new JsonArray(), progressive = new JsonArray();
        for (int[] q : QUALITIES) {
            JsonObject file = media("lecture-" + q[0] + "p.mp4", q[0], q[1]);
            file.addProperty("md5", "");
            file.addProperty("public_name", (q[0] >= 720 ? "HD " : "SD ") + q[0] + "p");
            file.addProperty("quality", q[0] >= 720 ? "hd" : "sd");
            file.addProperty("rendition", q[0] + "p");
            files.add(file);
            JsonObject d = file.deepCopy();
            d.addProperty("expires", CatalogRoutes.later(1));
            download.add(d);
            JsonObject p = media("lecture-" + q[0] + "p.mp4", q[0], q[1]);
            p.addProperty("codec", "H264");
            p.addProperty("md5", "");
            p.addProperty("link_expiration_time", CatalogRoutes.later(1));
            progressive.add(p);
        }
        v.add("files", files);
        v.add("download", download);
        JsonObject hls = new JsonObject();
        hls.addProperty("link", "{host}/files/lecture.m3u8");
        hls.addProperty("link_expiration_time", CatalogRoutes.later(1));
        JsonObject dash = new JsonObject();
        dash.addProperty("link", "");
        dash.addProperty("link_expiration_time", "");
        JsonObject play = new JsonObject();
        play.add("hls", hls);
        play.add("dash", dash);
        play.add("progressive", progressive);
        play.addProperty("status", "playable");
        v.add("play", play);
        JsonObject streaming = new JsonObject();
        streaming.add("adaptiveFormats", new JsonArray());
        streaming.add("formats", new JsonArray());
        streaming.addProperty("expiresInSeconds", "0");
        v.add("streamingData", streaming);
        return v;
    }

    private static JsonObject youTube(JsonObject l) {
        int length = seconds(str(l, "video_length"));
        JsonArray adaptive = new JsonArray(), formats = new JsonArray();
        // The itags are counted up from 133 in QUALITIES order, so 360p gets 133 and 720p gets
        // 134. On YouTube those two itags denote 240p and 360p video, so the numbers here do not
        // match the heights they are paired with.
        int itag = 133;
        for (int[] q : QUALITIES) {
            JsonObject f = format("lecture-" + q[0] + "p.mp4", "video/mp4; codecs=\"avc1.42c01e\"", itag++, length);
            f.addProperty("height", q[0]);
            f.addProperty("width", q[1]);
            f.addProperty("fps", 5);
            f.addProperty("quality", q[0] >= 720 ? "hd720" : "medium");
            f.addProperty("qualityLabel", q[0] + "p");
            adaptive.add(f);
            if (q[0] == 360) formats.add(f.deepCopy());
        }
        JsonObject audio = format("lecture-audio.webm", "audio/webm; codecs=\"opus\"", 249, length);
        audio.addProperty("audioChannels", 1);
        audio.addProperty("audioQuality", "AUDIO_QUALITY_LOW");
        audio.addProperty("audioSampleRate", "48000");
        audio.addProperty("quality", "tiny");
        adaptive.add(audio);
        JsonObject streaming = new JsonObject();
        streaming.add("adaptiveFormats", adaptive);
        streaming.add("formats", formats);
        streaming.addProperty("expiresInSeconds", "21540");
        JsonObject thumb = new JsonObject();
        thumb.addProperty("url", str(l, "thumbnail"));
        thumb.addProperty("height", 72);
        thumb.addProperty("width", 128);
        JsonArray thumbs = new JsonArray();
        thumbs.add(thumb);
        JsonObject thumbnail = new JsonObject();
        thumbnail.add("thumbnails", thumbs);
        JsonObject details = new JsonObject();
        details.addProperty("videoId", str(l, "video_id"));
        details.addProperty("title", str(l, "title"));
        details.addProperty("lengthSeconds", String.valueOf(length));
        details.addProperty("author", "RankPlus");
        details.addProperty("channelId", "rankplus");
        details.addProperty("shortDescription", str(l, "description"));
        details.add("thumbnail", thumbnail);
        details.addProperty("viewCount", "0");
        details.addProperty("allowRatings", true);
        details.addProperty("isCrawlable", true);
        details.addProperty("isLiveContent", false);
        details.addProperty("isOwnerViewing", false);
        details.addProperty("isPrivate", false);
        details.addProperty("isUnpluggedCorpus", false);
        JsonObject v = new JsonObject();
        v.addProperty("description", str(l, "description"));
        v.addProperty("duration", length);
        v.addProperty("link", str(l, "url"));
        v.addProperty("name", str(l, "title"));
        v.addProperty("type", "video");
        v.add("streamingData", streaming);
        v.add("videoDetails", details);
        v.add("download", new JsonArray());
        v.add("files", new JsonArray());
        return v;
    }

    private static JsonObject format(String name, String mimeType, int itag, int lengthSeconds) {
        long size = new File(BackendServer.DIR + "/files", name).length();
        JsonObject f = new JsonObject();
        f.addProperty("itag", itag);
        f.addProperty("url", "{host}/files/" + name);
        f.addProperty("mimeType", mimeType);
        // The bitrate is the file size in bits halved, as if every file lasted two seconds
        // whatever lengthSeconds says. For example, a 100,000-byte file gives 400,000, while
        // YouTube reports the measured rate of each stream. The lastModified value is one constant
        // for every format rather than a per-file timestamp.
        f.addProperty("bitrate", size * 8 / 2);
        f.addProperty("averageBitrate", size * 8 / 2);
        f.addProperty("contentLength", String.valueOf(size));
        f.addProperty("approxDurationMs", String.valueOf(lengthSeconds * 1000L));
        f.addProperty("lastModified", "1735689600000000");
        f.addProperty("projectionType", "RECTANGULAR");
        return f;
    }
}
