<?xml version="1.0" encoding="UTF-8"?>
<!-- Makes library values files readable for aapt v1: <id> becomes <item type="id">, a repeated attr in a
     declare-styleable keeps only the first, and format is dropped from android:* attrs. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:output method="xml" encoding="UTF-8"/>
    <xsl:template match="@*|node()">
        <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
    </xsl:template>
    <xsl:template match="/resources/id">
        <item type="id" name="{@name}"/>
    </xsl:template>
    <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]"/>
    <xsl:template match="attr[starts-with(@name, 'android:')]/@format"/>
</xsl:stylesheet>
