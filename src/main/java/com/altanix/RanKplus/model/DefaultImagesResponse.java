/*
 * Models a JSON envelope of a status flag, a message and a data object; the data object carries a
 * token and an images object whose nine fields hold icon strings under keys such as
 * "Subject_Icon". Callers reach an icon through getData().getImages() and then the specific
 * getter, and either step yields null when its key is absent. Data and Images are non-static inner
 * classes, so creating one in code requires an enclosing DefaultImagesResponse instance, as in
 * outer.new Data().
 */
package com.altanix.RanKplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultImagesResponse {

    /**
     * Primitive boolean, so a response lacking "status" reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when "data" is missing, in which case chaining getData().getImages() throws a
     * NullPointerException.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the token and the images object; neither has a default, so both may be null.
     */
    public class Data{
        @SerializedName("token")
        @Expose
        private String token;

        public Images getImages() {
            return images;
        }

        public void setImages(Images images) {
            this.images = images;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @SerializedName("images")
        @Expose
        private Images images;
    }

    public class Images{
        /**
         * The Java field names copy the JSON keys, capitals included; the annotation pins the key,
         * so renaming a field leaves parsing intact.
         */
        @SerializedName("Subject_Icon")
        @Expose
        private String Subject_Icon;

        @SerializedName("Books_Icon")
        @Expose
        private String Books_Icon;

        @SerializedName("Offers_Icon")
        @Expose
        private String Offers_Icon;

        @SerializedName("PDF_Attachment_Icon")
        @Expose
        private String PDF_Attachment_Icon;

        @SerializedName("Notes_Icon")
        @Expose
        private String Notes_Icon;

        @SerializedName("Practice_Test_Icon")
        @Expose
        private String Practice_Test_Icon;

        @SerializedName("Syllabus_Schedule_Icon")
        @Expose
        private String Syllabus_Schedule_Icon;

        @SerializedName("Tests_Icon")
        @Expose
        private String Tests_Icon;

        @SerializedName("Results_Icon")
        @Expose
        private String Results_Icon;

        public String getSubject_Icon() {
            return Subject_Icon;
        }

        /**
         * The parameter differs from the field only by case, so the plain assignment reaches the
         * field without "this.".
         */
        public void setSubject_Icon(String subject_Icon) {
            Subject_Icon = subject_Icon;
        }

        public String getBooks_Icon() {
            return Books_Icon;
        }

        public void setBooks_Icon(String books_Icon) {
            Books_Icon = books_Icon;
        }

        public String getOffers_Icon() {
            return Offers_Icon;
        }

        public void setOffers_Icon(String offers_Icon) {
            Offers_Icon = offers_Icon;
        }

        public String getPDF_Attachment_Icon() {
            return PDF_Attachment_Icon;
        }

        /**
         * Here the parameter has the field's exact name and shadows it, so "this." is required;
         * without it the parameter would be assigned to itself.
         */
        public void setPDF_Attachment_Icon(String PDF_Attachment_Icon) {
            this.PDF_Attachment_Icon = PDF_Attachment_Icon;
        }

        public String getNotes_Icon() {
            return Notes_Icon;
        }

        public void setNotes_Icon(String notes_Icon) {
            Notes_Icon = notes_Icon;
        }

        public String getPractice_Test_Icon() {
            return Practice_Test_Icon;
        }

        public void setPractice_Test_Icon(String practice_Test_Icon) {
            Practice_Test_Icon = practice_Test_Icon;
        }

        public String getSyllabus_Schedule_Icon() {
            return Syllabus_Schedule_Icon;
        }

        public void setSyllabus_Schedule_Icon(String syllabus_Schedule_Icon) {
            Syllabus_Schedule_Icon = syllabus_Schedule_Icon;
        }

        public String getTests_Icon() {
            return Tests_Icon;
        }

        public void setTests_Icon(String tests_Icon) {
            Tests_Icon = tests_Icon;
        }

        public String getResults_Icon() {
            return Results_Icon;
        }

        public void setResults_Icon(String results_Icon) {
            Results_Icon = results_Icon;
        }



    }

}
