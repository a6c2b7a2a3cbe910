/*
 * Holds the fixed Ballerina string values this module uses, as public static BString fields filled
 * once when the class is initialized. The static block calls $string_init0, which wraps each Java
 * literal in a BmpStringValue and assigns it to its numbered field. Readers use the fields
 * directly; the first such access triggers class initialization, so the values are in place before
 * they are read. The literals include record-style field names, pieces of '&'-joined 'key=value'
 * request bodies, authorization header words and error messages.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Field numbers follow no visible order in either the assignments or the declarations, so a field
 * is identified by its number, not by its position.
 */
public class $_string_constants {

	/**
	 * The class carries only static state, and this private constructor keeps it from being
	 * instantiated.
	 */
	private $_string_constants() {
	}

	/**
	 * Package-private and run from the static block. Calling it again would build new
	 * BmpStringValue objects and replace every field, so references taken earlier would no longer
	 * be the same objects.
	 */
	static void $string_init0() {
		$bString9 = new BmpStringValue("");
		// Several messages end with an opening single quote; $bString62 holds a lone quote of the
		// same kind.
		$bString63 = new BmpStringValue("Failed to validate the token from the cache. Cache error: '");
		$bString38 = new BmpStringValue("tokenUrl");
		$bString16 = new BmpStringValue("auth");
		// Continues a body with a leading '&'. Concatenated as $bString48 + u + $bString49 + p
		// with username u and password p, the result reads
		// 'grant_type=password&username=u&password=p'.
		$bString49 = new BmpStringValue("&password=");
		$bString54 = new BmpStringValue("iss");
		$bString23 = new BmpStringValue("optionalParams");
		$bString35 = new BmpStringValue("Client-id or client-secret cannot be empty.");
		$bString42 = new BmpStringValue("client_id");
		$bString65 = new BmpStringValue("Failed to call the token endpoint.");
		$bString50 = new BmpStringValue("password");
		$bString57 = new BmpStringValue(
				"Failed to refresh access-token since refresh configurations are not provided.");
		$bString39 = new BmpStringValue("payload");
		// Ends with '=' so a token value can follow directly with no separator.
		$bString59 = new BmpStringValue("grant_type=refresh_token&refresh_token=");
		$bString21 = new BmpStringValue("tokenTypeHint");
		$bString71 = new BmpStringValue("&client_id=");
		$bString34 = new BmpStringValue("clientSecret");
		$bString48 = new BmpStringValue("grant_type=password&username=");
		$bString46 = new BmpStringValue("exp");
		// Like the other '&'-prefixed pieces, this can only extend a body that has already
		// started, never open one.
		$bString69 = new BmpStringValue("&scope=");
		$bString77 = new BmpStringValue("HTTP_2");
		$bString6 = new BmpStringValue("grantConfig");
		$bString67 = new BmpStringValue(" ");
		$bString73 = new BmpStringValue(
				"Failed to retrieve access-token since the response payload is not a JSON.");
		// 'token=' opens a body, while '&token_type_hint=' continues one.
		$bString20 = new BmpStringValue("token=");
		$bString25 = new BmpStringValue("&");
		$bString17 = new BmpStringValue("HTTP_1_1");
		$bString62 = new BmpStringValue("'");
		$bString36 = new BmpStringValue("active");
		$bString61 = new BmpStringValue("Failed to add OAuth2 token to the cache. Introspection response: '");
		$bString64 = new BmpStringValue(
				"Failed to invalidate OAuth2 token from the cache. Introspection response: '");
		$bString19 = new BmpStringValue("accessToken");
		$bString74 = new BmpStringValue("access_token");
		$bString53 = new BmpStringValue("aud");
		$bString76 = new BmpStringValue("refresh_token");
		$bString13 = new BmpStringValue("clientOAuth2Provider");
		$bString8 = new BmpStringValue("Failed to generate OAuth2 token.");
		$bString51 = new BmpStringValue("nbf");
		$bString10 = new BmpStringValue("Credential cannot be empty.");
		// A lone colon and, next to it, a lone space and the '=' and '&' separators serve as
		// joining pieces rather than whole values.
		$bString66 = new BmpStringValue(":");
		$bString45 = new BmpStringValue("tokenType");
		$bString26 = new BmpStringValue("=");
		$bString52 = new BmpStringValue("sub");
		$bString11 = new BmpStringValue("oauth2Cache");
		$bString58 = new BmpStringValue("refreshUrl");
		$bString4 = new BmpStringValue("credentialBearer");
		// A complete body on its own, with no trailing '=' or '&' to join further text.
		$bString40 = new BmpStringValue("grant_type=client_credentials");
		$bString15 = new BmpStringValue("cacheConfig");
		$bString44 = new BmpStringValue("token_type");
		$bString29 = new BmpStringValue("Authorization");
		$bString70 = new BmpStringValue("POST_BODY_BEARER");
		$bString3 = new BmpStringValue("AUTH_HEADER_BEARER");
		$bString18 = new BmpStringValue("httpVersion");
		$bString37 = new BmpStringValue("scope");
		$bString14 = new BmpStringValue("OAuth2 validation failed.");
		$bString24 = new BmpStringValue("value");
		$bString47 = new BmpStringValue("iat");
		$bString75 = new BmpStringValue("expires_in");
		$bString27 = new BmpStringValue("customHeaders");
		$bString55 = new BmpStringValue("jti");
		$bString33 = new BmpStringValue("clientId");
		$bString31 = new BmpStringValue("Failed to call the introspection endpoint.");
		$bString1 = new BmpStringValue("defaultTokenExpTime");
		$bString32 = new BmpStringValue("expTime");
		$bString5 = new BmpStringValue("clientConfig");
		$bString56 = new BmpStringValue("refreshConfig");
		$bString30 = new BmpStringValue("url");
		$bString7 = new BmpStringValue("tokenCache");
		$bString0 = new BmpStringValue("disable");
		$bString12 = new BmpStringValue("introspectionConfig");
		$bString22 = new BmpStringValue("&token_type_hint=");
		$bString41 = new BmpStringValue("scopes");
		$bString2 = new BmpStringValue("clockSkew");
		$bString72 = new BmpStringValue("&client_secret=");
		// 'Bearer ' and 'Basic ' keep a trailing space, so a credential appended to either needs
		// no extra separator.
		$bString28 = new BmpStringValue("Bearer ");
		$bString68 = new BmpStringValue("Basic ");
		$bString43 = new BmpStringValue("username");
		$bString60 = new BmpStringValue("refreshToken");
	}

	/**
	 * Declared without initializers, so each stays null until $string_init0 assigns it.
	 */
	public static BString $bString9;
	public static BString $bString63;
	public static BString $bString38;
	public static BString $bString16;
	public static BString $bString49;
	public static BString $bString54;
	public static BString $bString23;
	public static BString $bString35;
	public static BString $bString42;
	public static BString $bString65;
	public static BString $bString50;
	public static BString $bString57;
	public static BString $bString39;
	public static BString $bString59;
	public static BString $bString21;
	public static BString $bString71;
	public static BString $bString34;
	public static BString $bString48;
	public static BString $bString46;
	public static BString $bString69;
	public static BString $bString77;
	public static BString $bString6;
	public static BString $bString67;
	public static BString $bString73;
	public static BString $bString20;
	public static BString $bString25;
	public static BString $bString17;
	public static BString $bString62;
	public static BString $bString36;
	public static BString $bString61;
	public static BString $bString64;
	public static BString $bString19;
	public static BString $bString74;
	public static BString $bString53;
	public static BString $bString76;
	public static BString $bString13;
	public static BString $bString8;
	public static BString $bString51;
	public static BString $bString10;
	public static BString $bString66;
	public static BString $bString45;
	public static BString $bString26;
	public static BString $bString52;
	public static BString $bString11;
	public static BString $bString58;
	public static BString $bString4;
	public static BString $bString40;
	public static BString $bString15;
	public static BString $bString44;
	public static BString $bString29;
	public static BString $bString70;
	public static BString $bString3;
	public static BString $bString18;
	public static BString $bString37;
	public static BString $bString14;
	public static BString $bString24;
	public static BString $bString47;
	public static BString $bString75;
	public static BString $bString27;
	public static BString $bString55;
	public static BString $bString33;
	public static BString $bString31;
	public static BString $bString1;
	public static BString $bString32;
	public static BString $bString5;
	public static BString $bString56;
	public static BString $bString30;
	public static BString $bString7;
	public static BString $bString0;
	public static BString $bString12;
	public static BString $bString22;
	public static BString $bString41;
	public static BString $bString2;
	public static BString $bString72;
	public static BString $bString28;
	public static BString $bString68;
	public static BString $bString43;
	public static BString $bString60;

	static {
		// Java runs static initializers in textual order. This block comes after the field
		// declarations, and since those have no initializers, nothing overwrites the values set
		// here.
		$string_init0();
	}
}
