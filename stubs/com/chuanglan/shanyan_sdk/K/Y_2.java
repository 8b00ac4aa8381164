// Stand-in for the authorisation page UI config of the one-key login SDK (com.chuanglan.shanyan_sdk),
// which the Maven registry does not serve. The stand-in never shows an authorisation page, so the
// builder takes the settings and keeps none of them; build gives an empty config.
package com.chuanglan.shanyan_sdk.K;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.library.CustomViewSetting;
import com.chuanglan.shanyan_sdk.listener.ViewCallback;

public class Y_2 {

    private Y_2() {
    }

    /**
     * Builder of the page config; every setter returns the builder for chaining.
     */
    public static class T_2 {

        public T_2 M1(String enterAnim, String exitAnim) {
            return this;
        }

        public T_2 e2(boolean flag) {
            return this;
        }

        public T_2 W1(boolean flag) {
            return this;
        }

        public T_2 T1(String videoPath) {
            return this;
        }

        public T_2 R1(Drawable background) {
            return this;
        }

        public T_2 U1(boolean flag) {
            return this;
        }

        public T_2 J3(boolean flag) {
            return this;
        }

        public T_2 g2(boolean flag) {
            return this;
        }

        public T_2 t2(boolean flag) {
            return this;
        }

        public T_2 J1(View view, boolean isFinish, boolean type, ViewCallback listener) {
            return this;
        }

        public T_2 S2(int size) {
            return this;
        }

        public T_2 R2(int color) {
            return this;
        }

        public T_2 M2(int offset) {
            return this;
        }

        public T_2 Q2(boolean flag) {
            return this;
        }

        public T_2 K1(CustomViewSetting customView) {
            return this;
        }

        public T_2 n2(String text) {
            return this;
        }

        public T_2 p2(int color) {
            return this;
        }

        public T_2 q2(int size) {
            return this;
        }

        public T_2 o2(boolean flag) {
            return this;
        }

        public T_2 i2(int height) {
            return this;
        }

        public T_2 r2(int width) {
            return this;
        }

        public T_2 k2(int offset) {
            return this;
        }

        public T_2 j2(Drawable background) {
            return this;
        }

        public T_2 X1(boolean flag) {
            return this;
        }

        public T_2 W3(int x, int y) {
            return this;
        }

        public T_2 Y1(int left, int top, int right, int bottom) {
            return this;
        }

        public T_2 a2(int width, int height) {
            return this;
        }

        public T_2 O1(String name, String url) {
            return this;
        }

        public T_2 Q1(String name, String url) {
            return this;
        }

        public T_2 x3(int size) {
            return this;
        }

        public T_2 u3(String text1, String text2, String text3, String text4, String text5) {
            return this;
        }

        public T_2 N1(int baseColor, int clauseColor) {
            return this;
        }

        public T_2 A3(int offset) {
            return this;
        }

        public T_2 r3(boolean checked) {
            return this;
        }

        public T_2 m3(int offset) {
            return this;
        }

        public T_2 T2(boolean flag) {
            return this;
        }

        public T_2 T3(Drawable unchecked) {
            return this;
        }

        public T_2 b2(Drawable checked) {
            return this;
        }

        public T_2 C3(boolean flag) {
            return this;
        }

        public Y_2 L1() {
            return new Y_2();
        }
    }
}
