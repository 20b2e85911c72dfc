/*
 * Wraps a JSON response with a numeric code, a success flag and a string payload, filled only by
 * Gson.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ResultSvg {

    @SerializedName("code")
    private Integer code;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private String data;
}
