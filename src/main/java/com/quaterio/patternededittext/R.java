package com.quaterio.patternededittext;

public final class R {
    public static final class attr {
        /** <p>Must be a string value, using <code>\\</code> to escape characters.</p>
<p>For example, "(###) ###-#### ext ######" where "#" is replaced with
 the passed character. If needed, you can escape your passed
 special character using either the option
 <code>app:specialChar</code> to define a new character, or <code>#</code> for
 the default character.
         */
        public static final int pattern=0x7f0100f9;
        /**
         * <p>If you pass a character, instead of having:
<p/>
<code>should-be-masked=));\;\\\\</code>
<p/>
you will have:
<p/>
<code>should-be-masked=)@\\\;\\\\</code>
<p/>
<p>Note: You need to pass a character, like <code>@</code> for example, not
                a string.

<p>Default value: <code>#</code>
*/
        public static final int specialChar=0x7f0100fa;
        /**
                                <p>Set your masked editText as plain, or put pattern as Hint.

<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
*/
        public static final int showPatternAsHint=0x7f0100fb;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f0200e9;
    }
    public static final class string {
        public static final int app_name=0x7f080040;
    }
    public static final class styleable {
        /** Attributes that can be used with a PatternedEditText.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PatternedEditText_pattern}</code></td><td><p>Must be a string value, using <code>\\</code> to escape characters.</p>
<p>For example, "(###) ###-#### ext ######" where "#" is replaced with
 the passed character.
</td></tr>
           <tr><td><code>{@link #PatternedEditText_specialChar}</code></td><td><p>The character in the pattern that is replaced with
 the typed characters.
</td></tr>
           <tr><td><code>{@link #PatternedEditText_showPatternAsHint}</code></td><td><p>Set your masked editText as plain, or put pattern as Hint.
</td></tr>
           </table>
           @see #PatternedEditText_pattern
           @see #PatternedEditText_specialChar
           @see #PatternedEditText_showPatternAsHint
         */
        public static final int[] PatternedEditText = {
            0x7f0100f9, 0x7f0100fa, 0x7f0100fb
        };
        /**
<p>Index of the <code>pattern</code> attribute in {@link #PatternedEditText}.
        */
        public static final int PatternedEditText_pattern = 0;
        /**
<p>Index of the <code>specialChar</code> attribute in {@link #PatternedEditText}.
        */
        public static final int PatternedEditText_specialChar = 1;
        /**
<p>Index of the <code>showPatternAsHint</code> attribute in {@link #PatternedEditText}.
        */
        public static final int PatternedEditText_showPatternAsHint = 2;
    };
}
