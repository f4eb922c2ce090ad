/*
 * Immutable snapshot of the login form: selected country, national number, password, password
 * visibility, loading flag, optional error resource and signed-in flag. Updates go through the
 * static copy, which rebuilds the whole object from a mask of kept fields, and isValid decides
 * whether a submission may start. LoginViewModel holds one in a compare-and-set state and
 * LoginEffect reads signedIn from it.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    public final Country country;
    public final String nationalNumber;
    public final String password;
    public final boolean showPassword;
    public final boolean loading;
    /**
     * Nullable; LoginViewModel starts with null here.
     */
    public final Integer errorRes;
    public final boolean signedIn;


    public LoginUiState(Country country, String nationalNumber, String password, boolean showPassword, boolean loading, Integer errorRes, boolean signedIn) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(nationalNumber, "national");
        Intrinsics.checkNotNullParameter(password, "password");
        this.country = country;
        this.nationalNumber = nationalNumber;
        this.password = password;
        this.showPassword = showPassword;
        this.loading = loading;
        this.errorRes = errorRes;
        this.signedIn = signedIn;
    }

    /**
     * Each set mask bit keeps the instance's value and ignores the matching argument: 1 country, 2
     * nationalNumber, 4 password, 8 showPassword, 16 loading, 32 errorRes, 64 signedIn. For
     * example mask 79 is 64+8+4+2+1, so LoginViewModel's call keeps everything but loading and
     * errorRes, which become true and null.
     */
    public static LoginUiState copy(LoginUiState instance, Country country, String nationalNumber, String password, boolean showPassword, boolean loading, Integer errorRes, boolean signedIn, int mask){
        if((mask & 1) != 0) {
            country = instance.country;
        }
        if((mask & 2) != 0) {
            nationalNumber=instance.nationalNumber;
        }
        if((mask & 4) != 0) {
            password=instance.password;
        }
        if((mask & 8) != 0) {
            showPassword = instance.showPassword;
        }
        if((mask & 16) != 0) {
            loading = instance.loading;
        }
        if((mask & 32) != 0) {
            errorRes = instance.errorRes;
        }
        if((mask & 64) != 0) {
            signedIn = instance.signedIn;
        }
        // Dereferences instance, so a null instance fails here even when mask is 0 and no field
        // was read.
        instance.getClass();
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(nationalNumber, "national");
        Intrinsics.checkNotNullParameter(password, "password");
        return new LoginUiState(country, nationalNumber, password, showPassword, loading, errorRes, signedIn);
    }

    /**
     * Returns false while loading; otherwise the number needs at least six digits and the password
     * at least one character. For example "12 34-56" gives "123456" and passes with any non-empty
     * password, while "12345a" yields five digits and fails.
     */
    public final boolean isValid() {
        boolean valid = false;
        if(!this.loading) {
            // Only the digits of the national number count toward its length.
            StringBuilder digits = new StringBuilder();
            CharSequence national = this.nationalNumber;
            int length = national.length();
            for (int i = 0; i < length; i++) {
                char ch = national.charAt(i);
                // Character.isDigit accepts Unicode decimal digits from other scripts too, not
                // only ASCII 0 to 9.
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            String digitString = digits.toString();
            if(digitString.length() >= 6 && this.password.length() > 0) {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof LoginUiState)){
            return false;
        }
        obj = (LoginUiState)obj;
        if(!Intrinsics.areEqual(this.country, ((LoginUiState)obj).country)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nationalNumber, ((LoginUiState)obj).nationalNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.password, ((LoginUiState)obj).password)) {
            return false;
        }
        if(this.showPassword != ((LoginUiState)obj).showPassword) {
            return false;
        }
        if(this.loading != ((LoginUiState)obj).loading) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorRes, ((LoginUiState)obj).errorRes)) {
            return false;
        }
                return signedIn == ((LoginUiState)obj).signedIn;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them; a null errorRes contributes 0.
        int h = ((((country.hashCode() * 31 + nationalNumber.hashCode()) * 31 + password.hashCode()) * 31 + Boolean.hashCode(showPassword)) * 31 + Boolean.hashCode(loading)) * 31;
        Integer error = this.errorRes;
        int n = (h + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(signedIn) + n;
    }

    @Override
    public final String toString() {
        return "LoginUiState(country=" + this.country + ", national=" + this.nationalNumber + ", password=" + this.password + ", showPassword=" + this.showPassword + ", loading=" + this.loading + ", errorRes=" + this.errorRes + ", signedIn=" + this.signedIn + ")";
    }
}
