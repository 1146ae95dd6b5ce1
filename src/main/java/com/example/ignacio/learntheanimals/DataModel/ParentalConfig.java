/*
 * Builds a parental-configuration form from two enums. Each ENQuestion holds a title resource, an
 * id and its ENAnswer entries, and converting it with a Context resolves those resources into
 * plain ConfigQuestion and ConfigAnswer objects. getFormulary returns one ConfigQuestion per
 * question in enum declaration order. Each question's answers keep the order passed to its
 * constant. Ids stay fixed while the displayed text comes from string resources, so getAnswerId
 * can map shown text back to a stable id.
 */
package com.example.ignacio.learntheanimals.DataModel;

import android.content.Context;

import com.nlorenzo.learntheanimals.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParentalConfig {
    public static List<ConfigQuestion> getFormulary(Context context) {
        List<ConfigQuestion> questions = new ArrayList<>();
        ENQuestion[] array = ENQuestion.values();
        for (ENQuestion question : array) {
            questions.add(question.toConfigQuestion(context));
        }
        return questions;
    }

    public enum ENQuestion {
        /**
         * The varargs answers set both which answers a question offers and their display order;
         * QUESTION_3 offers two, the others three.
         */
        QUESTION_1(R.string.config_title_1, "age", ENAnswer.ANSWER_Q1_1,
                ENAnswer.ANSWER_Q1_2, ENAnswer.ANSWER_Q1_3),
        QUESTION_2(R.string.config_title_2, "objective", ENAnswer.ANSWER_Q2_1,
                ENAnswer.ANSWER_Q2_2, ENAnswer.ANSWER_Q2_3),
        QUESTION_3(R.string.config_title_3, "adult", ENAnswer.ANSWER_Q3_1,
                ENAnswer.ANSWER_Q3_2);

        private int stringId;
        private String id;
        private List<ENAnswer> enAnswer;

        ENQuestion(int stringId, String id, ENAnswer... answers) {
            this.stringId = stringId;
            this.id = id;
            this.enAnswer = Arrays.asList(answers);
        }

        /**
         * Builds a new list on every call, resolving each answer's text through the given Context.
         */
        public List<ConfigAnswer> getAnswers(Context context) {
            List<ConfigAnswer> answers = new ArrayList<>();
            for (ENAnswer enAnswer : enAnswer) {
                answers.add(enAnswer.toConfigAnswer(context));
            }
            return answers;
        }

        public String getId() {
            return id;
        }

        public String getTitle(Context context) {
            return context.getString(stringId);
        }

        public ConfigQuestion toConfigQuestion(Context context) {
            return new ConfigQuestion(getId(), getTitle(context), getAnswers(context));
        }
    }

    public static class ConfigQuestion {

        public String id;
        public String question;
        public List<ConfigAnswer> answers;

        public ConfigQuestion(String id, String question, List<ConfigAnswer> answers) {
            this.id = id;
            this.question = question;
            this.answers = answers;
        }

        /**
         * Matches on exact, case-sensitive text and returns the first match's id. Unmatched text
         * yields an empty string, not null; for example, passing the resolved text of ANSWER_Q3_1
         * returns "yes".
         */
        public String getAnswerId(String answer) {
            for (ConfigAnswer configAnswer : answers) {
                if (configAnswer.text.equals(answer))
                    return configAnswer.id;
            }
            return "";
        }
    }

    public static class ConfigAnswer {
        public String text;
        public String id;

        public ConfigAnswer(String text, String id) {
            this.text = text;
            this.id = id;
        }
    }

    public enum ENAnswer {
        /**
         * The second argument is the stable id returned by getAnswerId; the displayed text comes
         * only from the string resource.
         */
        ANSWER_Q1_1(R.string.config_q1_answer1, "1-4 years"),
        ANSWER_Q1_2(R.string.config_q1_answer2, "5-6 years"),
        ANSWER_Q1_3(R.string.config_q1_answer3, "7 years"),
        ANSWER_Q2_1(R.string.config_q2_answer1, "fun"),
        ANSWER_Q2_2(R.string.config_q2_answer2, "animals"),
        ANSWER_Q2_3(R.string.config_q2_answer3, "languages"),
        ANSWER_Q3_1(R.string.config_q3_answer1, "yes"),
        ANSWER_Q3_2(R.string.config_q3_answer2, "no");

        private int stringId;
        private String id;

        ENAnswer(int stringId, String id) {
            this.stringId = stringId;
            this.id = id;
        }

        public ConfigAnswer toConfigAnswer(Context context) {
            return new ConfigAnswer(context.getString(stringId), id);
        }
    }
}
